/*
 * Holds a gift item's detail response: a response code and message plus a nested Data record with
 * an image URL, name, integral price and introduction, whose toString is embedded in the outer
 * one.
 */
package com.torletia.teacher.bean;

public class GoodsDetail {
    private String rspCode;
    private String rspMsg;

    /**
     * Data is a non-static inner class, so each instance keeps a reference to its enclosing
     * GoodsDetail; until set it is null and toString prints data=null.
     */
    public Data data;

    public class Data {

        public String avatarUrl;
        public String giftName;
        public int integralPrice;
        public String introduce;

        @Override
        public String toString() {
            return "Data{" +
                    "avatarUrl='" + avatarUrl + '\'' +
                    ", giftName='" + giftName + '\'' +
                    ", integralPrice=" + integralPrice +
                    ", introduce='" + introduce + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "GoodsDetail{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
