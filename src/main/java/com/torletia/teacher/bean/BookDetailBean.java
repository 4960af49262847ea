/*
 * Holds the book-detail answer: the server's code and message plus the book itself. Its toString
 * prints the nested detail, whose own toString shows only the id, name, task count and exam flag.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;

/**
 * Answer of the book-detail request: the book and whether it has an exam.
 */
public class BookDetailBean {
    public String rspCode;
    public String rspMsg;
    public BookDetail data;

    @Override
    public String toString() {
        return "BookDetailBean{rspCode='" + rspCode + "', rspMsg='" + rspMsg + "', data=" + data + "}";
    }

    /**
     * Unlike the outer class, this is Serializable, so the detail can be serialized on its own.
     */
    public static class BookDetail implements Serializable {
        public String bookId;
        public String bookName;
        public String coverUrl;
        public String author;
        public String publisher;
        public String isbn;
        public String description;
        public String gradeDsid;
        public String newWordNumber;
        public int pageCount;
        public int taskCount;
        /**
         * 1 when the book has an exam.
         */
        public int hasExam;

        @Override
        public String toString() {
            // Leaves out the cover, author, publisher, isbn, description, grade, and the word and
            // page counts.
            return "BookDetail{bookId='" + bookId + "', bookName='" + bookName + "', taskCount=" + taskCount
                    + ", hasExam=" + hasExam + "}";
        }
    }
}
