/*
 * Request for a paged course list by month and grade; fields are package-private without
 * accessors, and pageSize is a String while currentPage is an int.
 */
package com.torletia.teacher.bean;

public class CourseListBean {


    /**
     * token : YOUR_TOKEN
     * month : 2020-08
     * grade : 11
     * currentPage : 0
     * pageSize : 5
     */

    String token;
    String month;
    int grade;
    int currentPage;
    String pageSize;

    public CourseListBean(String token, String month, int grade, int currentPage, String pageSize) {
        this.token = token;
        this.month = month;
        this.grade = grade;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

}
