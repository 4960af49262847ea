/*
 * Models a paged reading-task response: status fields, paging counters and a list of Data entries,
 * one per book with its dates, counts and exam type. Only data and the Data fields are public; the
 * other outer fields are private with no accessors, so they surface only through toString. Each
 * toString builds a one-line dump, and the outer one embeds the list's own rendering, which calls
 * Data.toString for each entry.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class CheckReading {


    /**
     * rspCode : 00
     * rspMsg : [{"bookId":1,"bookName":"","complateCount":"","coverUrl":"","endDate":"","examType":1,"readId":"","readingCount":1,"startDate":"","unstartCount":1}]
     * total : 0
     * pages : 0
     * pageSize : 0
     * Pages : 0
     * currentPage : 0
     * data : [{"bookId":1,"bookName":"","complateCount":"","coverUrl":"","endDate":"","examType":1,"readId":"","readingCount":1,"startDate":"","unstartCount":1}]
     */

    private String rspCode;
    private String rspMsg;
    private int total;
    private String pages;
    private String pageSize;
    /**
     * Pages is a separate field from pages; the two differ only in the case of the first letter,
     * and toString prints both.
     */
    private String Pages;
    private int currentPage;
    public List<Data> data;

    /**
     * A non-static inner class, so code that builds one directly needs an enclosing CheckReading
     * instance.
     */
    public class Data {
        /**
         * bookId : 1
         * bookName :
         * complateCount :
         * coverUrl :
         * endDate :
         * examType : 1
         * readId :
         * readingCount : 1
         * startDate :
         * unstartCount : 1
         * classId : 0
         */

        public int bookId;
        public String bookName;
        public String complateCount;
        public String coverUrl;
        public String endDate;
        public int examType;
        public String readId;
        public int readingCount;
        public String startDate;
        public int unstartCount;
        public int classId;

        @Override
        public String toString() {
            return "Data{" +
                    "bookId=" + bookId +
                    ", bookName='" + bookName + '\'' +
                    ", complateCount='" + complateCount + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", examType=" + examType +
                    ", readId='" + readId + '\'' +
                    ", readingCount=" + readingCount +
                    ", startDate='" + startDate + '\'' +
                    ", unstartCount=" + unstartCount +
                    ", classId=" + classId +
                    '}';
        }
    }

    /**
     * A null data list prints as data=null.
     */
    @Override
    public String toString() {
        return "CheckReading{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", total=" + total +
                ", pages='" + pages + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", Pages='" + Pages + '\'' +
                ", currentPage=" + currentPage +
                ", data=" + data +
                '}';
    }

}
