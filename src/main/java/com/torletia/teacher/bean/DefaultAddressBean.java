/*
 * Request pairing a token with an address id; the private fields have no accessors and are set
 * only in the constructor.
 */
package com.torletia.teacher.bean;

public class DefaultAddressBean {


    /**
     * token : YOUR_TOKEN
     * addressId : 52
     */

    private String token;
    private int addressId;

    public DefaultAddressBean(String token, int addressId) {
        this.token = token;
        this.addressId = addressId;
    }

}
