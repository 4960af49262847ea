package com.torletia.teacher.bean;

/**
 * Body of the address save/update requests: the address with its id (-1 for a new one).
 */
public class AddNewAddressBean {
    public String token;
    public int addressId;
    public String userAddress;
    public String userName;
    public String userPhone;

    public AddNewAddressBean(String token, int addressId, String userAddress, String userName, String userPhone) {
        this.token = token;
        this.addressId = addressId;
        this.userAddress = userAddress;
        this.userName = userName;
        this.userPhone = userPhone;
    }
}
