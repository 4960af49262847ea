/*
 * Bundles a token with paging values in public fields that callers may read or change after
 * construction.
 */
package com.torletia.teacher.bean;

public class GetAiDouBean {

    public String token;
    public int currentPage;
    public int pageSize;


    public GetAiDouBean(String token, int currentPage, int pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
