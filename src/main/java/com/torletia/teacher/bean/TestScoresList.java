/*
 * Holds a paged test score response: a response code and message, paging counters and a list of
 * DataList rows, with Lombok @Data generating accessors for both classes.
 */
package com.torletia.teacher.bean;

import java.util.List;

import lombok.Data;

@Data
public class TestScoresList {


    private String rspCode;
    private String rspMsg;
    int total;
    int pages;
    int pageSize;
    int currentPage;
    public List<DataList> data;

    @Data
    public class DataList {

        public static final int ITEM_ONE = 1;
        public static final int ITEM_TWO = 2;
        public int studentId;
        public String studentName;
        public int testId;
        public int testRestlt;
        public String timeCost;
        public int type;


    }


}
