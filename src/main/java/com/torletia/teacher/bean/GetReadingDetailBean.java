/*
 * Holds a token and a reading task id, with an optional class id, paging values and hard level.
 * Five constructors fill different subsets of these, and skipped fields stay 0 or null.
 */
package com.torletia.teacher.bean;

public class GetReadingDetailBean {
    private String token;
    private String readTaskId;
    private String classId;
    int hard;

    private int currentPage;
    private String pageSize;

    /**
     * This is the only form that leaves classId null.
     */
    public GetReadingDetailBean(String token, String readTaskId) {
        this.token = token;
        this.readTaskId = readTaskId;
    }

    /**
     * classId is the second argument and readTaskId the third; both are strings, so the compiler
     * cannot catch a swap.
     */
    public GetReadingDetailBean(String token, String classId, String readTaskId) {
        this.token = token;
        this.readTaskId = readTaskId;
        this.classId = classId;
    }

    public GetReadingDetailBean(String token, String classId, String readTaskId, String pageSize, int currentPage) {
        this.token = token;
        this.readTaskId = readTaskId;
        this.classId = classId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    /**
     * This form sets every field.
     */
    public GetReadingDetailBean(String token, String classId, String readTaskId, String pageSize, int currentPage,int hard) {
        this.token = token;
        this.readTaskId = readTaskId;
        this.classId = classId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.hard = hard;
    }

    /**
     * Sets hard without paging, so currentPage stays 0 and pageSize stays null.
     */
    public GetReadingDetailBean(String token, String classId, String readTaskId,int hard) {
        this.token = token;
        this.classId = classId;
        this.readTaskId = readTaskId;
        this.hard = hard;
    }
}
