/*
 * Gathers a token, a class id, a list of student ids and a leader id. The constructor keeps the
 * caller's list itself, so later edits to that list show here.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class NewAddGroup {
    public String token;
    public String classId;
    public List<String> studentIds;
    public String leaderId;

    public NewAddGroup(String token, String classId, List<String> studentIds, String leaderId) {
        this.token = token;
        this.classId = classId;
        this.studentIds = studentIds;
        this.leaderId = leaderId;
    }
}
