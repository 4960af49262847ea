/*
 * Holds a list of per-student daily time entries, each with a date, a name, a sort number, a
 * student id and a total time. The outer class has no toString or status fields; only the entries
 * carry their own toString.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class DayLength {

    /**
     * rspCode : 00
     * rspMsg : [{"date":"2020-11-08","name":"","sort":1,"studentId":1111,"totalTime":"200分钟"},{"date":"2020-11-08","name":"","sort":2,"studentId":2222,"totalTime":"103分钟"},{"date":"2020-11-08","name":"","sort":3,"studentId":1112,"totalTime":"200分钟"}]
     * data : [{"date":"2020-11-08","name":"","sort":1,"studentId":1111,"totalTime":"200分钟"},{"date":"2020-11-08","name":"","sort":2,"studentId":2222,"totalTime":"103分钟"},{"date":"2020-11-08","name":"","sort":3,"studentId":1112,"totalTime":"200分钟"}]
     */

    public List<Data> data;

    public class Data {
        /**
         * date : 2020-11-08
         * name :
         * sort : 1
         * studentId : 1111
         * totalTime : 200分钟
         */

        public String date;
        public String name;
        public int sort;
        public int studentId;
        /**
         * Kept as text because the sample value carries a unit suffix after the number, so it must
         * be parsed before any arithmetic.
         */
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

}
