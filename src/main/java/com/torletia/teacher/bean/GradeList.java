package com.torletia.teacher.bean;

import java.util.List;

import lombok.Getter;

/**
 * Answer of the register grade-list request: the grades and the classes to choose from.
 */
public class GradeList {
    public String rspCode;
    public String rspMsg;
    public Data data;

    public static class Data {
        public List<GradeList1> gradeList;
        public List<Class1> classList;
    }

    @Getter
    public static class GradeList1 {
        private String gradeId;
        private String gradeName;
    }

    @Getter
    public static class Class1 {
        private String classId;
        private String className;
    }
}
