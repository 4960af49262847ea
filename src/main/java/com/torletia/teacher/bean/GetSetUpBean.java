/*
 * Holds a token with numeric book and read share ids, all private.
 */
package com.torletia.teacher.bean;

public class GetSetUpBean {
    private String token;
    private int bookId;
    private int readShareId;

    public GetSetUpBean(String token, int bookId, int readShareId) {
        this.token = token;
        this.bookId = bookId;
        this.readShareId = readShareId;
    }
}
