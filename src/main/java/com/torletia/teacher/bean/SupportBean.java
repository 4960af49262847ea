/*
 * Pairs a token with a share-content id held as a string, both set by the constructor.
 */
package com.torletia.teacher.bean;

public class SupportBean {

    public String token;
    public String shareContentId;

    public SupportBean(String token, String shareContentId) {
        this.token = token;
        this.shareContentId = shareContentId;
    }
}
