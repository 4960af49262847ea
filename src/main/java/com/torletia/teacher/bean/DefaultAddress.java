package com.torletia.teacher.bean;

import lombok.Getter;

/**
 * Answer of the default-address request: whether the user has an address, and that address.
 */
public class DefaultAddress {
    public String rspCode;
    public String rspMsg;
    public Data data;

    @Getter
    public static class Data {
        public boolean hasAddress;
        public AddressInfo addressInfo;
    }

    @Getter
    public static class AddressInfo {
        private String userName;
        private String userPhone;
        private String userAddress;
    }
}
