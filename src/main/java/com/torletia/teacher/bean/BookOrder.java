package com.torletia.teacher.bean;

import java.util.List;

/**
 * Answer of the order-list request: the books to pay for and the prices.
 */
public class BookOrder {
    public String rspCode;
    public String rspMsg;
    public Data data;

    public static class Data {
        public List<BookList> bookList;
        public String bookPrice;
        public String deliverPrice;
        public String totalPrice;
    }

    public static class BookList {
        public String bookName;
        public String coverUrl;
        public int bookCount;
        public String price;
    }
}
