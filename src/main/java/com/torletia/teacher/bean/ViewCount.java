package com.torletia.teacher.bean;

/**
 * Answer of the view-count update: the server's code and message.
 */
public class ViewCount {
    public String rspCode;
    public String rspMsg;
}
