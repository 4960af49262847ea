/*
 * Holds a token, paging values and a numeric type, all public.
 */
package com.torletia.teacher.bean;

public class GetExchangeBean {
    public String token;
    public int currentPage;
    public int pageSize;
    public int type;

    public GetExchangeBean(String token, int currentPage, int pageSize, int type) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.type = type;
    }

    /**
     * Without a type argument the field stays 0, so an unset type cannot be told apart from an
     * explicit 0.
     */
    public GetExchangeBean(String token, int currentPage, int pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
