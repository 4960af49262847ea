package com.torletia.teacher.bean;

import java.util.List;

/**
 * Answer of the book-type request: the book categories.
 */
public class BookTypeBean {
    public String rspCode;
    public String rspMsg;
    public List<BookType> data;

    public static class BookType {
        public int bookTypeId;
        public String bookTypeName;
    }
}
