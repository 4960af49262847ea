/*
 * Carries a token, a feedback text and a phone number, all public and set through the one
 * constructor.
 */
package com.torletia.teacher.bean;

public class FeedBackBean {
    public String token;
    public String content;
    public String tel;

    public FeedBackBean(String token, String content, String tel) {
        this.token = token;
        this.content = content;
        this.tel = tel;
    }
}
