/*
 * Holds a code, a message and a TeacherClass entry. The entry lists classes, each with a name, an
 * id and an int grade, and names a default class id. Nested toString methods print the whole tree.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class TeacherClassBean implements Serializable {


    public String rspCode;
    public String rspMsg;
    public TeacherClass data;

    @Override
    public String toString() {
        return "TeacherClassBean{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner class, so each instance needs an enclosing TeacherClassBean.
     */
    public class TeacherClass {

        public String defaultClassId;
        /**
         * Each element prints through ClassInfoDtoList.toString, for example
         * ClassInfoDtoList{className='A', classId='7', grade=3}.
         */
        public List<ClassInfoDtoList> classInfoDtoList;

        @Override
        public String toString() {
            return "TeacheClass{" +
                    "classInfoDtoList=" + classInfoDtoList +
                    ", defaultClassId='" + defaultClassId + '\'' +
                    '}';
        }
    }

    public class ClassInfoDtoList implements Serializable {

        public String className;
        public String classId;
        public int grade;

        @Override
        public String toString() {
            return "ClassInfoDtoList{" +
                    "className='" + className + '\'' +
                    ", classId='" + classId + '\'' +
                    ", grade=" + grade +
                    '}';
        }
    }
}
