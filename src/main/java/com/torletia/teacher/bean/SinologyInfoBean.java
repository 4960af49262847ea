/*
 * Pairs a token with an int sinology id, both private and set by the constructor.
 */
package com.torletia.teacher.bean;

public class SinologyInfoBean {
    private String token;
    private int sinologyId;

    public SinologyInfoBean(String token, int sinologyId) {
        this.token = token;
        this.sinologyId = sinologyId;
    }
}
