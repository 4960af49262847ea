package com.torletia.teacher.bean;

/**
 * Body of the login request; the password arrives RSA-encrypted.
 */
public class LoginBean {
    public String username;
    public String password;

    public LoginBean(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
