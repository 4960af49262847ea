/*
 * Bundles a token with a page number and page size; the fields are private and have no accessors,
 * so only reflection can read them.
 */
package com.torletia.teacher.bean;

public class GetAddressListBean {
    private String token;
    private int currentPage;
    private int pageSize;

    public GetAddressListBean(String token, int currentPage, int pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
