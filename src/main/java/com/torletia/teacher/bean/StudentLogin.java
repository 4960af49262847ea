package com.torletia.teacher.bean;

import java.util.List;

import lombok.Getter;

/**
 * Answer of the student-login request: the students who signed in and those who did not.
 */
public class StudentLogin {
    public String rspCode;
    public String rspMsg;
    public Data data;

    @Getter
    public static class Data {
        private List<String> loginStudentNames;
        private List<String> notLoginStudentNames;
    }
}
