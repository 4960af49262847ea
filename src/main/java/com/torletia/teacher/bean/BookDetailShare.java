package com.torletia.teacher.bean;

/**
 * Answer of the book share request: what a share of the book shows.
 */
public class BookDetailShare {
    public String rspCode;
    public String rspMsg;
    public Data data;

    public static class Data {
        public String shareUrl;
        public String shareTitle;
        public String shareContent;
    }
}
