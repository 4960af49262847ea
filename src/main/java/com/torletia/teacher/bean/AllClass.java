package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the class-list request: every class of the teacher.
 */
public class AllClass implements Serializable {
    public String rspCode;
    public String rspMsg;
    public Data data;

    public static class Data implements Serializable {
        public List<ClassInfoDtoList> classInfoDtoList;
    }

    public static class ClassInfoDtoList implements Serializable {
        public String classId;
        public String className;
    }
}
