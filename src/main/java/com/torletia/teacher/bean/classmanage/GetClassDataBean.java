/*
 * Carries the token, class ID and paging values for a class student list request.
 */
package com.torletia.teacher.bean.classmanage;

public class GetClassDataBean {
    /**
     * Stores currentPage and pageSize unchecked, so zero or negative values pass through.
     */
    public GetClassDataBean(String token, String classId, int currentPage, int pageSize) {
        this.token = token;
        this.classId = classId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public String token;
    public String classId;
    public int currentPage;
    public int pageSize;
}
