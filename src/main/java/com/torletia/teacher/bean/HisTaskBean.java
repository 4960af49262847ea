/*
 * Models a paged response: page counters, rspCode and rspMsg sit beside a list of HisTask records,
 * each with a book id and name, a cover path, start and end date strings, an integer exam type and
 * three counts held as strings. toString prints every field, including each record through its own
 * toString.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class HisTaskBean implements Serializable {
    /**
     * Pages : 2
     * currentPage : 1
     * data : [{"bookId":"35","bookName":"测试","complateCount":"0","coverUrl":"/0/20180718105544356867584239si1a1o.jpg","endDate":"2018-08-10 00:00:00","examType":2,"readId":"4ad523a756e94834bc3e4443ca5ade9e","readingCount":"1","startDate":"2018-08-08 00:00:00","unstartCount":"0"},{"bookId":"35","bookName":"测试","complateCount":"0","coverUrl":"/0/20180718105544356867584239si1a1o.jpg","endDate":"2018-08-10 00:00:00","examType":2,"readId":"4ad523a7-56e9-4834-bc3e-4443ca5ade9","readingCount":"1","startDate":"2018-08-08 00:00:00","unstartCount":"0"},{"bookId":"37","bookName":"语文2","complateCount":"0","coverUrl":"/0/20180718105544356867584239si1a2o.jpg","endDate":"2018-08-10 00:00:00","examType":2,"readId":"ebfd031c42154fbe9dbe9a06553c958f","readingCount":"1","startDate":"2018-08-09 00:00:00","unstartCount":"0"},{"bookId":"37","bookName":"语文2","complateCount":"0","coverUrl":"/0/20180718105544356867584239si1a2o.jpg","endDate":"2018-08-10 00:00:00","examType":2,"readId":"ebfd031c-4215-4fbe-9dbe-9a06553c958f","readingCount":"1","startDate":"2018-08-09 00:00:00","unstartCount":"0"}]
     * pageSize : 8
     * pages : 2
     * rspCode : 0
     * rspMsg : success
     * total : 12
     */

    public int Pages;
    public int currentPage;
    /**
     * The sample fits pages being total over pageSize rounded up: 12 items at 8 per page give 2
     * pages.
     */
    public int pageSize;
    public int pages;
    public String rspCode;
    public String rspMsg;
    public int total;
    /**
     * Declared after the counters, yet toString prints it between currentPage and pageSize.
     */
    public List<HisTask> data;

    @Override
    public String toString() {
        return "HisTaskBean{" +
                "Pages=" + Pages +
                ", currentPage=" + currentPage +
                ", data=" + data +
                ", pageSize=" + pageSize +
                ", pages=" + pages +
                ", rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", total=" + total +
                '}';
    }

    public class HisTask implements Serializable {
        /**
         * bookId : 35
         * bookName : 测试
         * complateCount : 0
         * coverUrl : /0/20180718105544356867584239si1a1o.jpg
         * endDate : 2018-08-10 00:00:00
         * examType : 2
         * readId : 4ad523a756e94834bc3e4443ca5ade9e
         * readingCount : 1
         * startDate : 2018-08-08 00:00:00
         * unstartCount : 0
         */

        public String bookId;
        public String bookName;
        /**
         * This and the other counts are strings, so arithmetic on them needs a parse first.
         */
        public String complateCount;
        /**
         * A relative path beginning with a slash in the sample, not a full URL.
         */
        public String coverUrl;
        public String endDate;
        /**
         * The only numeric field in a record besides none; its values are not defined in this
         * class.
         */
        public int examType;
        /**
         * The sample holds read ids both with and without dashes, so comparisons should not assume
         * one format.
         */
        public String readId;
        public String readingCount;
        /**
         * Date-time text in the same layout as endDate, kept unparsed.
         */
        public String startDate;
        public String unstartCount;

        @Override
        public String toString() {
            return "HisTask{" +
                    "bookId='" + bookId + '\'' +
                    ", bookName='" + bookName + '\'' +
                    ", complateCount='" + complateCount + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", examType=" + examType +
                    ", readId='" + readId + '\'' +
                    ", readingCount='" + readingCount + '\'' +
                    ", startDate='" + startDate + '\'' +
                    ", unstartCount='" + unstartCount + '\'' +
                    '}';
        }
    }
}
