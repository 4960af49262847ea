/*
 * Wraps a single phone number string, set once by the constructor.
 */
package com.torletia.teacher.bean;

public class GetCodeBean {
    private String phoneNum;

    public GetCodeBean(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
