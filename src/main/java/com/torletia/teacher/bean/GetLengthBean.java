/*
 * Pairs a token with a class id string.
 */
package com.torletia.teacher.bean;

public class GetLengthBean {
    private String token;
    private String classId;

    public GetLengthBean(String token, String classId) {
        this.token = token;
        this.classId = classId;
    }
}
