package com.torletia.teacher.bean;

import java.util.List;

/**
 * Answer of the address-list request: one page of the user's delivery addresses.
 */
public class AllAddress {
    public String rspCode;
    public String rspMsg;
    public Data data;

    public static class Data {
        public List<AddressList> addressList;
    }

    public static class AddressList {
        public int addressId;
        public String userName;
        public String userPhone;
        public String userAddress;
        /**
         * 1 marks the default address.
         */
        public int isDefault;
    }
}
