/*
 * Holds a code, a message and a list of task entries. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString for the outer class and for each entry.
 */
package com.torletia.teacher.bean;

import java.util.List;

import lombok.Data;

@Data
public class ReciteTask {


    private String rspCode;
    private String rspMsg;
    public List<DataList> data;

    @Data
    public class DataList {
        public String classId;
        public String content;
        public String createDate;
        public String startDate;
        public String endDate;
        /**
         * The int fields default to 0 when no value is assigned.
         */
        public int type;
        public int timeType;
        public int isContinuityToDateType;
        public String id;
        public String week;
        public int taskType;
    }
}
