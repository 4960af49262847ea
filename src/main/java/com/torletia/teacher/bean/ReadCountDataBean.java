/*
 * Carries a token, class id, page size, current page and type in package-private fields that only
 * the constructor sets.
 */
package com.torletia.teacher.bean;

public class ReadCountDataBean {

    String token;
    String classId ;
    String pageSize;
    int currentPage;
    int type;

    /**
     * The argument order differs from the field order. For example, new ReadCountDataBean(t, 1,
     * "5", 0, "20") stores currentPage 1, classId "5", type 0 and pageSize "20".
     */
    public ReadCountDataBean(String token, int currentPage, String classId, int type, String pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.classId = classId;
        this.type = type;
        this.pageSize = pageSize;
    }
}
