/*
 * Response holder with a code, a message and a Data payload carrying app id, nonce string, partner
 * id, prepay id, signature and timestamp, all as strings; toString prints every field at both
 * levels.
 */
package com.torletia.teacher.bean;

public class WxpayOrder
{

    public String rspCode;
    public String rspMsg;
    /**
     * A null data field prints as null through string concatenation.
     */
    public Data data;

    @Override
    public String toString()
    {
        return "WxpayOrder{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Data is a non-static inner class, so each instance is bound to an enclosing WxpayOrder.
     */
    public class Data
    {
        public String appid;
        public String noncestr;
        public String partnerid;
        public String prepayid;
        public String sign;
        /**
         * timestamp is held as a String, not a number.
         */
        public String timestamp;

        @Override
        public String toString()
        {
            return "Data{" +
                    "appid='" + appid + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", sign='" + sign + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    '}';
        }
    }
}
