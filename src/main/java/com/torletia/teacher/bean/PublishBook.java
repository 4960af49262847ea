/*
 * Holds a response code and message with a Data pair of start and end dates. Data's two fields are
 * package-private, so code outside this package sees them only through toString.
 */
package com.torletia.teacher.bean;

public class PublishBook {



    public String rspCode;
    public String rspMsg;
    public Data data;

    public class Data {

        String startDate;
        String endDate;

        @Override
        public String toString() {
            return "Data{" +
                    "startDate='" + startDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PublishBook{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
