/*
 * Bundles a token with a page number and page size in private fields.
 */
package com.torletia.teacher.bean;

public class GetTicketRecordBean {
    private String token;
    private int currentPage;
    private int pageSize;

    public GetTicketRecordBean(String token, int currentPage, int pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
