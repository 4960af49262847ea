/*
 * Holds a paged reply with a response code and message, plus a list of Exchange records that each
 * give content, gift count, integral price, record time and avatar URL. Both classes override
 * toString, and the outer one prints data through the list's own toString, which calls
 * Exchange.toString on each element.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class ExchangeBean implements Serializable {

    public int Pages;
    public int currentPage;
    public int pageSize;
    public int pages;
    public String rspCode;
    public String rspMsg;
    public int total;
    public List<Exchange> data;



    /**
     * String fields are wrapped in single quotes and a null prints as the word null, so a null
     * rspCode and a total of 3 give ", rspCode='null', ..., total=3".
     */
    @Override
    public String toString() {
        return "ExchangeBean{" +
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
     * Exchange is an inner, non-static class, so each instance can only be created through an
     * enclosing ExchangeBean.
     */
    public class Exchange {

        public String content;
        public int giftCount;
        public int integralPrice;
        public String recordTime;

        @Override
        public String toString() {
            return "Exchange{" +
                    "content='" + content + '\'' +
                    ", giftCount=" + giftCount +
                    ", integralPrice=" + integralPrice +
                    ", recordTime='" + recordTime + '\'' +
                    '}';
        }

        /**
         * avatarUrl is not part of the toString output.
         */
        public String avatarUrl;
    }
}
