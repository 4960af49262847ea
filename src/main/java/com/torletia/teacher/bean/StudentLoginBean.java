/*
 * Bundles a token, a class id and an int type in package-private fields set by the constructor.
 */
package com.torletia.teacher.bean;

public class StudentLoginBean {

    String token;
    String classId;
    int type;

    public StudentLoginBean(String token, String classId, int type) {
        this.token = token;
        this.classId = classId;
        this.type = type;
    }
}
