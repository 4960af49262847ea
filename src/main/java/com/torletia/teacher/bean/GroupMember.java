/*
 * Request body carrying a token, a class id and a list of student ids.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class GroupMember {
    /**
     * token : YOUR_TOKEN
     * classId : --
     * studentIds : [".."]
     */

    public String token;
    public String classId;
    public List<String> studentIds;

    public GroupMember(String token, String classId, List<String> studentIds) {
        this.token = token;
        this.classId = classId;
        // Stores the caller's list itself, so later changes to that list show up here.
        this.studentIds = studentIds;
    }
}
