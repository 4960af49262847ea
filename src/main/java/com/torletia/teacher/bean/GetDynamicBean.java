/*
 * Pairs a token with a class id that is held as a string.
 */
package com.torletia.teacher.bean;

public class GetDynamicBean {
    private String token;
    private String classId;

    public GetDynamicBean(String token, String classId) {
        this.token = token;
        this.classId = classId;
    }
}
