/*
 * Pairs a token with the numeric id of an address, both private.
 */
package com.torletia.teacher.bean;

public class GetDeleteAddressBean {
    private String token;
    private int addressId;

    public GetDeleteAddressBean(String token, int addressId) {
        this.token = token;
        this.addressId = addressId;
    }
}
