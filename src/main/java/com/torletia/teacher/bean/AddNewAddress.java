package com.torletia.teacher.bean;

/**
 * Answer of the save-address request: the server's code and message.
 */
public class AddNewAddress {
    public String rspCode;
    public String rspMsg;
}
