/*
 * Holds a token, an order number and a type in private fields.
 */
package com.torletia.teacher.bean;

public class GetAlipayBean {
    private String token;
    private String orderNo;
    private String type;

    /**
     * Arguments come in as token, type, orderNo, which is not the order of the field declarations.
     */
    public GetAlipayBean(String token, String type, String orderNo) {
        this.token = token;
        this.orderNo = orderNo;
        this.type = type;
    }
}
