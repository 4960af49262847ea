/*
 * Holds a token, a book id and paging values; the page number is an int while the page size is a
 * string.
 */
package com.torletia.teacher.bean;

public class GetExamBean {
    private String token;
    int bookId;
    private int currentPage;
    String pageSize;


    public GetExamBean(String token, int bookId, int currentPage, String pageSize) {
        this.token = token;
        this.bookId = bookId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
