/*
 * Holds a token, a class id and paging values, all as strings, so page numbers are passed as text
 * such as "1" and "20".
 */
package com.torletia.teacher.bean;

public class GetChooseMember {
    public String token;
    public String classId;
    public String currentPage;
    public String pageSize;

    public GetChooseMember(String token, String classId, String currentPage, String pageSize) {
        this.token = token;
        this.classId = classId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
