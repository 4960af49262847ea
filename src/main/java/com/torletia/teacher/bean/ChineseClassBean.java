/*
 * Request parameters for a paged class list: a token, a page number, a page size, a free flag and
 * a type.
 */
package com.torletia.teacher.bean;

public class ChineseClassBean {


    /**
     * token : YOUR_TOKEN
     * currentPage : 1
     * pageSize : 10
     * isFree : 否
     */

    public String token;
    public int currentPage;
    public int pageSize;
    public String isFree;

    public int type;

    public ChineseClassBean(String token, int currentPage, int pageSize, String isFree, int type) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.isFree = isFree;
        this.type = type;
    }

    /**
     * Sets only the token; currentPage, pageSize and type stay 0 and isFree stays null.
     */
    public ChineseClassBean(String token) {
        this.token = token;
    }
}
