/*
 * Holds a token, a class id, a time range and paging values; each one is a public string set by
 * the single constructor.
 */
package com.torletia.teacher.bean;

public class GetReadTaskBean {
    public String token;
    public String classId;
    public String startTime;
    public String endTime;
    public String currentPage;
    public String pageSize;

    public GetReadTaskBean(String token, String classId, String startTime, String endTime, String currentPage, String pageSize) {
        this.token = token;
        this.classId = classId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
