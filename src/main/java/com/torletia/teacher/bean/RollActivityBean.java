package com.torletia.teacher.bean;

/**
 * Answer of the activity-list request: the server's code and message.
 */
public class RollActivityBean {
    public String rspCode;
    public String rspMsg;
}
