/*
 * Holds a code, a message and one Data entry summarising a test. The entry has a count, an
 * average, dates, a book name and share fields, all printed by nested toString methods.
 */
package com.torletia.teacher.bean;

public class ReviewScore {



    public String rspCode;
    public String rspMsg;
    public Data data;

    @Override
    public String toString() {
        return "ReviewScore{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner class, so each instance belongs to an enclosing ReviewScore.
     */
    public class Data {

       public int testCount;
       public String shareContent;
       public String shareTitle;
       public String endDate;
       /**
        * This is a boxed Double, so an unset average stays null and prints as null. The primitive
        * testCount defaults to 0 instead.
        */
       public Double testAvgScore;
       public String shareUrl;
       public String bookName;
       public String startDate;

        @Override
        public String toString() {
            return "Data{" +
                    "testCount=" + testCount +
                    ", shareContent='" + shareContent + '\'' +
                    ", shareTitle='" + shareTitle + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", testAvgScore=" + testAvgScore +
                    ", shareUrl='" + shareUrl + '\'' +
                    ", bookName='" + bookName + '\'' +
                    ", startDate='" + startDate + '\'' +
                    '}';
        }
    }
}
