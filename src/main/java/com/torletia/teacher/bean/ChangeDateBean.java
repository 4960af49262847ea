package com.torletia.teacher.bean;

/**
 * Body of the task end-time update request.
 */
public class ChangeDateBean {
    public String token;
    public String readId;
    public String endDate;

    public ChangeDateBean(String token, String readId, String endDate) {
        this.token = token;
        this.readId = readId;
        this.endDate = endDate;
    }
}
