/*
 * Holds a detail record: a response code and message, plus a Data block with share text, a book
 * name, a date range and three name lists split by progress. Only data is public and there are no
 * accessors, so rspCode and rspMsg are visible only through toString.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class ReadindDetail {

    private String rspCode;
    private String rspMsg;
    public Data data;


    /**
     * Inner class, so an instance needs an enclosing ReadindDetail.
     */
    public class Data {

        public String shareContent;
        public String shareTitle;
        public String endDate;
        public String shareUrl;
        public String bookName;
        public String startDate;
        public List<String> unStartedStudentNames;
        public List<String> doingStudentNames;
        public List<String> completedStudentNames;

        @Override
        public String toString() {
            // Fields print in a different order from their declaration: the unstarted and doing
            // lists come between endDate and shareUrl.
            return "Data{" +
                    "shareContent='" + shareContent + '\'' +
                    ", shareTitle='" + shareTitle + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", unStartedStudentNames=" + unStartedStudentNames +
                    ", doingStudentNames=" + doingStudentNames +
                    ", shareUrl='" + shareUrl + '\'' +
                    ", bookName='" + bookName + '\'' +
                    ", startDate='" + startDate + '\'' +
                    ", completedStudentNames=" + completedStudentNames +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ReadindDetail{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
