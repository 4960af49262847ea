package com.torletia.teacher.bean;

import java.util.List;

import lombok.Getter;

/**
 * Answer of the reading-rank request: a book's ranking with its period and share texts.
 */
public class ReadingRank {
    public String rspCode;
    public String rspMsg;
    public Data data;

    @Getter
    public static class Data {
        public String bookName;
        public String startDate;
        public String endDate;
        public String shareUrl;
        public String shareTitle;
        public String shareContent;
        public List<ReadingList> readingList;
    }

    @Getter
    public static class ReadingList {
        /**
         * The rank, from 1.
         */
        public int index;
        public String studentName;
        public String avatar;
        public String value;
    }
}
