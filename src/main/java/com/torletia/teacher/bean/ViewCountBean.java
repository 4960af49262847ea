/*
 * Pairs a token with a chapter id, both set only by the constructor.
 */
package com.torletia.teacher.bean;

public class ViewCountBean {

    private String token;
    private String chapterId;

    public ViewCountBean(String token, String chapterId) {
        this.token = token;
        this.chapterId = chapterId;
    }
}
