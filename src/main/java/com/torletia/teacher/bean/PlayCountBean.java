/*
 * Stores a token, an eagle id and an index in package-private fields with no accessors; the
 * constructor takes them in that argument order.
 */
package com.torletia.teacher.bean;

public class PlayCountBean {

    int eagleId;
    int index;
    String token;

    public PlayCountBean(String token, int eagleId, int index) {
        this.token = token;
        this.index = index;
        this.eagleId = eagleId;
    }
}
