/*
 * Carries a token and a class id in public fields that are set by the constructor.
 */
package com.torletia.teacher.bean;

public class JudgeGroupFinish {
    public String token;
    public String classId;


    public JudgeGroupFinish(String token, String classId) {
        this.token = token;
        this.classId = classId;
    }
}
