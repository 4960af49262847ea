/*
 * Carries book-list query values: token, book type, an ability-only flag, paging, grade level and
 * class id, with an optional book name and hasVedio flag. Three constructors differ in which
 * optional values they fill. bookName stays null in the first one, and hasVedio stays false except
 * in the third.
 */
package com.torletia.teacher.bean;

public class GetBookListBean {
    public String token;
    public int bookTypeId;
    public boolean onlyAbilityBook;
    public int currentPage;
    public int pageSize;
    public int gradeLevel;
    public String classId;
    public String bookName;
    /**
     * hasVedio is private with no accessor, unlike the public fields above it.
     */
    private boolean hasVedio;


    public GetBookListBean(String token, int bookTypeId, boolean onlyAbilityBook, int currentPage, int pageSize, int gradeLevel, String classId) {
        this.token = token;
        this.bookTypeId = bookTypeId;
        this.onlyAbilityBook = onlyAbilityBook;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.gradeLevel = gradeLevel;
        this.classId = classId;
    }

    /**
     * bookName comes before classId in this argument list, while the first constructor takes
     * classId last and has no name argument.
     */
    public GetBookListBean(String token, int bookTypeId, boolean onlyAbilityBook, int currentPage, int pageSize, int gradeLevel, String bookName, String classId) {
        this.token = token;
        this.bookTypeId = bookTypeId;
        this.onlyAbilityBook = onlyAbilityBook;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.gradeLevel = gradeLevel;
        this.bookName = bookName;
        this.classId = classId;
    }

    /**
     * hasVedio is the third argument here, just ahead of onlyAbilityBook, so callers must keep the
     * two adjacent boolean arguments in this order.
     */
    public GetBookListBean(String token, int bookTypeId,boolean hasVedio, boolean onlyAbilityBook, int currentPage, int pageSize, int gradeLevel, String bookName, String classId) {
        this.token = token;
        this.bookTypeId = bookTypeId;
        this.onlyAbilityBook = onlyAbilityBook;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.gradeLevel = gradeLevel;
        this.bookName = bookName;
        this.classId = classId;
        this.hasVedio = hasVedio;
    }


}
