/*
 * Pairs a token with a gender value, both set by the constructor.
 */
package com.torletia.teacher.bean;

public class UpdateGenderBean {
    public UpdateGenderBean(String token, String gender) {
        this.token = token;
        this.gender = gender;
    }

    public String token;
    public String gender;
}
