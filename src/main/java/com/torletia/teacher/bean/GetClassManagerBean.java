/*
 * Pairs a token with a numeric class id in private fields.
 */
package com.torletia.teacher.bean;

public class GetClassManagerBean {
    private String token;
    private int classId;

    public GetClassManagerBean(String token, int classId) {
        this.token = token;
        this.classId = classId;
    }
}
