/*
 * Bundles a token with a page number and page size in private fields set by its one constructor.
 */
package com.torletia.teacher.bean;

public class GetHomeSchoolBean {
    private String token;
    private int currentPage;
    private int pageSize;

    public GetHomeSchoolBean(String token, int currentPage, int pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
