/*
 * Pairs a token with a read share id that is kept as a string.
 */
package com.torletia.teacher.bean;

public class GetRecommendBean {
    private String token;
    private String readShareId;

    public GetRecommendBean(String token, String readShareId) {
        this.token = token;
        this.readShareId = readShareId;
    }
}
