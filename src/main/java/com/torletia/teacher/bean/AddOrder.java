/*
 * Holds the add-order answer: the server's code and message, plus a Data object carrying the new
 * order's number. The toString methods print the nested data for logging.
 */
package com.torletia.teacher.bean;

/**
 * Answer of the add-order request: the new order's number.
 */
public class AddOrder {
    public String rspCode;
    public String rspMsg;
    public Data data;

    @Override
    public String toString() {
        return "AddOrder{rspCode='" + rspCode + "', rspMsg='" + rspMsg + "', data=" + data + "}";
    }

    public static class Data {
        public String orderNo;

        @Override
        public String toString() {
            return "Data{orderNo='" + orderNo + "'}";
        }
    }
}
