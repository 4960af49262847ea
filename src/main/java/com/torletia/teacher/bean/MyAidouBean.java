/*
 * Describes one page of records: paging counters, a response code and message, and a list of
 * entries. Each entry has content text, an integer price and a record time. toString prints all of
 * these, including each entry through its own toString.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class MyAidouBean implements Serializable {



    public int Pages;
    public int currentPage;
    public int pageSize;
    public int pages;
    public String rspCode;
    public String rspMsg;
    public int total;
    public List<MyAidou> data;

    /**
     * Unlike the inner classes of the similar beans here, this one is static. A MyAidou can be
     * made with new MyAidouBean.MyAidou() and needs no enclosing bean.
     */
    public static class MyAidou {

        public String content;
        public int integralPrice;
        public String recordTime;

        @Override
        public String toString() {
            return "MyAidou{" +
                    "content='" + content + '\'' +
                    ", integralPrice=" + integralPrice +
                    ", recordTime='" + recordTime + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "MyAidouBean{" +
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
}
