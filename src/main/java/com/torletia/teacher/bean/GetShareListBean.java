/*
 * Holds a token, paging values, a type and a book id as strings, plus a list of numeric class ids;
 * all are public and set by one constructor.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class GetShareListBean {
    public String token;
    public String pageSize;
    public String currentPage;
    public String type;
    public String bookId;
    public List<Integer> classId;

    /**
     * The class id list is stored by reference, so later edits to it are visible here.
     */
    public GetShareListBean(String token, String pageSize, String currentPage, String type, String bookId, List<Integer> classId) {
        this.token = token;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.type = type;
        this.bookId = bookId;
        this.classId = classId;
    }
}
