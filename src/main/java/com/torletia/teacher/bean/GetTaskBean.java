/*
 * Holds task query values as public strings. Its four constructors cover a class's paged tasks, a
 * class and book pair, a single read id, and a paged read id with a status.
 */
package com.torletia.teacher.bean;

public class GetTaskBean {
    public String token;
    public String readId;
    public String classId;
    public String bookId;
    public String currentPage;
    public String pageSize;
    public String status;

    public GetTaskBean(String token, String classId, String currentPage, String pageSize) {
        this.token = token;
        this.classId = classId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    /**
     * Leaves paging, readId and status null.
     */
    public GetTaskBean(String token, String classId, String bookId) {
        this.token = token;
        this.classId = classId;
        this.bookId = bookId;
    }

    /**
     * With two string arguments this form is chosen; every field other than token and readId stays
     * null.
     */
    public GetTaskBean(String token, String readId) {
        this.token = token;
        this.readId = readId;
    }

    /**
     * The arguments run currentPage, pageSize, readId, status, and classId stays null.
     */
    public GetTaskBean(String token, String currentPage, String pageSize, String readId, String status) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.readId = readId;
        this.status = status;
    }
}
