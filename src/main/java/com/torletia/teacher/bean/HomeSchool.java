/*
 * Paged class-list response whose records give a class id, a name, and parent and student counts
 * as strings; Lombok @Data generates accessors for private and public fields alike.
 */
package com.torletia.teacher.bean;

import java.util.List;

import lombok.Data;

@Data
public class HomeSchool {

    /**
     * rspCode : 0
     * rspMsg : success
     * currentPage : 1
     * pageSize : 8
     * pages : 1
     * total : 0
     * data : [{"classId":64,"className":"教师班级1","parentsCount":"0","studentCount":"0"}]
     */

    private String rspCode;
    private String rspMsg;
    private int currentPage;
    private int pageSize;
    private int pages;
    private int total;
    public List<HomeSchoolData> data;


    /**
     * Non-static inner class, so each record keeps a reference to its enclosing HomeSchool.
     */
    @Data
    public class HomeSchoolData {
        /**
         * classId : 64
         * className : 教师班级1
         * parentsCount : 0
         * studentCount : 0
         */

        public int classId;
        public String className;
        public String parentsCount;
        public String studentCount;

    }
}
