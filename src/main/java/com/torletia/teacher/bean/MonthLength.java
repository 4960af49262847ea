/*
 * Holds a response code and message with a list of Data rows. Each row has a date, name, sort
 * value, student id and a total time kept as text.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class MonthLength {



    /**
     * These two fields are private and have no accessors, so outside the class their values show
     * only through toString.
     */
    private String rspCode;
    private String rspMsg;
    public List<Data> data;

    public class Data {

        public String date;
        public String name;
        public int sort;
        public int studentId;
        public String totalTime;

        @Override
        public String toString() {
            return "Data{" +
                    "date='" + date + '\'' +
                    ", name='" + name + '\'' +
                    ", sort=" + sort +
                    ", studentId=" + studentId +
                    ", totalTime='" + totalTime + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "DayLength{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
