/*
 * Holds a response code and message with a list of classes. Each class has an integer id, a name
 * and a student count.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class MyClass {



    private String rspCode;
    private String rspMsg;
    public List<Data> data;

    public class Data {

        public int classId;
        public String className;
        public int studentCount;

        @Override
        public String toString() {
            return "Data{" +
                    "classId=" + classId +
                    ", className='" + className + '\'' +
                    ", studentCount=" + studentCount +
                    '}';
        }
    }

    /**
     * Prints only the code and message and leaves the data list out of the output.
     */
    @Override
    public String toString() {
        return "MyClass{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                '}';
    }
}
