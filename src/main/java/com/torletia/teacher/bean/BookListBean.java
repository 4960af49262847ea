/*
 * Holds one page of book search results as a code, a message and a list of Book entries. toString
 * includes the list, and each Book prints only its id and name.
 */
package com.torletia.teacher.bean;

import java.util.List;

/**
 * Answer of the book search requests: one page of books.
 */
public class BookListBean {
    public String rspCode;
    public String rspMsg;
    public List<Book> data;

    @Override
    public String toString() {
        return "BookListBean{rspCode='" + rspCode + "', rspMsg='" + rspMsg + "', data=" + data + "}";
    }

    public static class Book {
        /**
         * The id is numeric here, while BookDetail holds bookId as a string.
         */
        public int bookId;
        public String bookName;
        public String coverUrl;
        public int taskCount;
        public String totalCount;

        @Override
        public String toString() {
            return "Book{bookId=" + bookId + ", bookName='" + bookName + "'}";
        }
    }
}
