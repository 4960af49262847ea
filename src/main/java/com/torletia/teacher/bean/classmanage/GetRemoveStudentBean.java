/*
 * Carries the token, class ID and IDs of students to remove from that class.
 */
package com.torletia.teacher.bean.classmanage;

import java.util.List;

public class GetRemoveStudentBean {

    public String token;
    public List<String> studentIdList;
    public String classId;

    /**
     * Keeps the given list itself, not a copy, so later changes to it show here.
     */
    public GetRemoveStudentBean(String token, List<String> studentIdList, String classId) {
        this.token = token;
        this.studentIdList = studentIdList;
        this.classId = classId;
    }
}
