/*
 * Holds a token, a class id and paging values, all as public strings.
 */
package com.torletia.teacher.bean;

public class GetGroupList {
    public String token;
    public String classId;
    public String pageSize;
    public String currentPage;

    /**
     * Page size comes before the current page in these arguments, so callers must not swap the two
     * strings.
     */
    public GetGroupList(String token, String classId, String pageSize, String currentPage) {
        this.token = token;
        this.classId = classId;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
    }
}
