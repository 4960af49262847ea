/*
 * Holds a token, a class id and paging values, with an optional type text for requests that filter
 * by it.
 */
package com.torletia.teacher.bean;

public class GetAllReadingBean {
    private String token;
    private int classId;
    private int currentPage;
    private int pageSize;
    private String type;

    /**
     * Leaves type null; the five-argument constructor below sets it as well.
     */
    public GetAllReadingBean(String token, int classId, int currentPage, int pageSize) {
        this.token = token;
        this.classId = classId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    /**
     * Same as the four-argument form, with type added as the last argument.
     */
    public GetAllReadingBean(String token, int classId, int currentPage, int pageSize, String type) {
        this.token = token;
        this.classId = classId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.type = type;
    }
}
