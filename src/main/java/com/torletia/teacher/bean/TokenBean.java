/*
 * Wraps one token string, set by the constructor and read through the public field.
 */
package com.torletia.teacher.bean;

public class TokenBean {

    public String token;

    public TokenBean(String token) {
        this.token = token;
    }
}
