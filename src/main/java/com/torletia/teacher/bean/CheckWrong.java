/*
 * Holds a response with a status code, a message and one Data record that sums up test results for
 * a book over a date range, plus share text and a link. Only data is public; rspCode and rspMsg
 * are private and appear only in toString.
 */
package com.torletia.teacher.bean;

public class CheckWrong {

    /**
     * rspCode : 00
     * rspMsg : [{"testCount":7,"shareContent":"","shareTitle":"","endDate":"","testAvgScore":-7,"shareUrl":"","bookName":"","startDate":""}]
     * data : {"testCount":7,"shareContent":"","shareTitle":"","endDate":"","testAvgScore":-7,"shareUrl":"","bookName":"","startDate":""}
     */

    private String rspCode;
    private String rspMsg;
    public Data data;

    public class Data {
        /**
         * testCount : 7
         * shareContent :
         * shareTitle :
         * endDate :
         * testAvgScore : -7
         * shareUrl :
         * bookName :
         * startDate :
         */

        public int testCount;
        public String shareContent;
        public String shareTitle;
        public String endDate;
        /**
         * Boxed Double, so it stays null when no value is set and then prints as null; testCount,
         * a primitive, defaults to 0 instead.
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

    @Override
    public String toString() {
        // The output starts with the label ReviewScore rather than the class name, then lists the
        // three fields.
        return "ReviewScore{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
