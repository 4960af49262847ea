/*
 * Bundles a token with paging values in private fields.
 */
package com.torletia.teacher.bean;

public class GetMyClassBean {
    private String token;
    private int pageSize;
    private int currentPage;

    /**
     * The arguments take currentPage before pageSize, which is the reverse of the field order.
     */
    public GetMyClassBean(String token, int currentPage, int pageSize) {
        this.token = token;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
    }
}
