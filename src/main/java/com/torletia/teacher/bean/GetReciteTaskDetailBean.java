/*
 * Holds a token and a recite task id, optionally with paging, a numeric type and a comment status.
 * Each longer constructor extends the previous one's arguments.
 */
package com.torletia.teacher.bean;

public class GetReciteTaskDetailBean {
    private String token;
    private String reciteTaskId;
    private String pageSize;
    private int currentPage;
    private int type;
    private int commentStatus;

    /**
     * type and commentStatus stay 0 here, and pageSize stays null.
     */
    public GetReciteTaskDetailBean(String token, String reciteTaskId) {
        this.token = token;
        this.reciteTaskId = reciteTaskId;
    }

    /**
     * pageSize is a string while currentPage is an int.
     */
    public GetReciteTaskDetailBean(String token, String reciteTaskId, String pageSize, int currentPage, int type) {
        this.token = token;
        this.reciteTaskId = reciteTaskId;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.type = type;
    }

    /**
     * The only constructor that sets commentStatus.
     */
    public GetReciteTaskDetailBean(String token, String reciteTaskId, String pageSize, int currentPage, int type, int commentStatus) {
        this.token = token;
        this.reciteTaskId = reciteTaskId;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.type = type;
        this.commentStatus = commentStatus;
    }
}
