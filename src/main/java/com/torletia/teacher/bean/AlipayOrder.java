package com.torletia.teacher.bean;

/**
 * Answer of the Alipay pay request: data is the signed order string handed to the Alipay SDK.
 */
public class AlipayOrder {
    public String rspCode;
    public String rspMsg;
    public String data;
}
