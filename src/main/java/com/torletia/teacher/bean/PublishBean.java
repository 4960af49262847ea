/*
 * Holds a response code and message with a Publish object that carries a start and end date as
 * strings. toString prints the nested object after "data=".
 */
package com.torletia.teacher.bean;

public class PublishBean {



    public String rspCode;
    public String rspMsg;
    public Publish data;

    /**
     * Inner and non-static, so creating one in code needs an enclosing PublishBean.
     */
    public class Publish {

        public String startDate;
        public String endDate;

        @Override
        public String toString() {
            return "Publish{" +
                    "startDate='" + startDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PublishBean{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
