/*
 * Holds a paged result with the shape sketched in the field comment: paging counters, a response
 * code and message, and a list of per-student rows. Each row is a ReadStatusDetail. The outer
 * toString prints the list through List.toString, which calls each row's toString, so one call
 * prints the whole tree.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class ReadStatusDetailBean implements Serializable{

    /**
     * Pages : 0
     * currentPage : 0
     * pageSize : 0
     * pages : 0
     * rspCode : string
     * rspMsg : string
     * total : 0
     * data : [{"avatarUrl":"string","userName":"string","score":"string","progressCount":"string"}]
     */

    public int Pages;
    public int currentPage;
    public int pageSize;
    public int pages;
    public String rspCode;
    public String rspMsg;
    public int total;
    public List<ReadStatusDetail> data;

    @Override
    public String toString() {
        return "ReadStatusDetailBean{" +
                "Pages=" + Pages +
                ", currentPage=" + currentPage +
                ", pageSize=" + pageSize +
                ", pages=" + pages +
                ", rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", total=" + total +
                ", data=" + data +
                '}';
    }

    /**
     * Not static, so each row holds a reference to an enclosing ReadStatusDetailBean, and
     * serializing a row also serializes that outer object.
     */
    public class ReadStatusDetail implements Serializable {
        /**
         * avatarUrl : string
         * userName : string
         * score : string
         * progressCount : string
         */

        public String avatarUrl;
        public String userName;
        public String score;
        public String progressCount;

        @Override
        public String toString() {
            return "ReadStatusDetail{" +
                    "avatarUrl='" + avatarUrl + '\'' +
                    ", userName='" + userName + '\'' +
                    ", score='" + score + '\'' +
                    ", progressCount='" + progressCount + '\'' +
                    '}';
        }
    }
}
