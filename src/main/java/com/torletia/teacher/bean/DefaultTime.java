/*
 * Holds a response whose Data gives one week's start and end dates and a week label, alongside
 * status fields that are private and shown only by toString.
 */
package com.torletia.teacher.bean;

public class DefaultTime {

    /**
     * rspCode : 00
     * rspMsg : [{"startDate":"2020-10-19","endDate":"2020-10-25","newWeek":"第42周"}]
     * data : {"startDate":"2020-10-19","endDate":"2020-10-25","newWeek":"第42周"}
     */

    private String rspCode;
    private String rspMsg;
    public Data data;

    /**
     * Inner class; its dates stay as strings in year-month-day form, and nothing here parses or
     * checks them.
     */
    public class Data {
        /**
         * startDate : 2020-10-19
         * endDate : 2020-10-25
         * newWeek : 第42周
         */

        public String startDate;
        public String endDate;
        public String newWeek;

        @Override
        public String toString() {
            return "Data{" +
                    "startDate='" + startDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", newWeek='" + newWeek + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "DefaultTime{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
