/*
 * Holds a token, a book id, and start and end times, all as strings that are stored unchanged.
 */
package com.torletia.teacher.bean;

public class GetPublishBean {
    private String token;
    private String bookId;
    private String startTime;
    private String endTime;

    public GetPublishBean(String token, String bookId, String startTime, String endTime) {
        this.token = token;
        this.bookId = bookId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
