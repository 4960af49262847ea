/*
 * Parsed school list: code, message and one id–name pair per school, both kept as text.
 */
package com.torletia.teacher.bean;

import java.util.List;

import lombok.Getter;

/**
 * Answer of the register school-list request.
 */
public class SchoolList {
    public String rspCode;
    public String rspMsg;
    public List<SchoolListData> data;

    @Getter
    public static class SchoolListData {
        private String schoolId;
        private String schoolName;
    }
}
