/*
 * Holds a caller's token together with a numeric eagle id, both set once by the constructor.
 */
package com.torletia.teacher.bean;

public class EagleDetailBean {
    String token;
    int eagleId ;

    public EagleDetailBean(String token, int eagleId) {
        this.token = token;
        this.eagleId = eagleId;
    }
}
