/*
 * Bundles a token with a page number and page size; both are private and set only by the
 * constructor.
 */
package com.torletia.teacher.bean;

public class GetPrizeBean {
    private String token;
    private int currentPage;
    private int pageSize;

    public GetPrizeBean(String token, int currentPage, int pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
