/*
 * Pairs a token with a book id that is kept as text.
 */
package com.torletia.teacher.bean;

public class GetBookDetailBean {
    private String token;
    private String bookId;

    public GetBookDetailBean(String token, String bookId) {
        this.token = token;
        this.bookId = bookId;
    }
}
