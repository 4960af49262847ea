/*
 * Carries a book-list query like the older bean, but with a list of numeric class ids and an
 * isExperts flag, all set by one constructor.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class GetBookListBeanNew {
    public String token;
    public int bookTypeId;
    public boolean onlyAbilityBook;
    public int currentPage;
    public int pageSize;
    public int gradeLevel;
    public String bookName;
    public List<Integer> classId;
    /**
     * isExperts is package-private and comes fifth in the constructor's arguments, between
     * currentPage and pageSize.
     */
    boolean isExperts;

    /**
     * classId is stored by reference, not copied.
     */
    public GetBookListBeanNew(String token, int bookTypeId, boolean onlyAbilityBook, int currentPage,boolean isExperts, int pageSize, int gradeLevel, String bookName, List<Integer> classId) {
        this.token = token;
        this.bookTypeId = bookTypeId;
        this.onlyAbilityBook = onlyAbilityBook;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.gradeLevel = gradeLevel;
        this.bookName = bookName;
        this.classId = classId;
        this.isExperts = isExperts;
    }
}
