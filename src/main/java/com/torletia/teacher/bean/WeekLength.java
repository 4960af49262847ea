/*
 * Holds a response code and message plus a list of Data entries, each with a date, name, sort
 * value, student id and total time; both levels render their fields as text.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class WeekLength
{
    private String rspCode;
    private String rspMsg;
    /**
     * A null list prints as null; otherwise List.toString calls each entry's Data.toString.
     */
    public List<Data> data;

    @Override
    public String toString()
    {
        return "DayLength{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data + '}';
    }

    /**
     * Data is a non-static inner class, so every instance is bound to an enclosing WeekLength.
     */
    public class Data
    {
        public String date;
        public String name;
        public int sort;
        public int studentId;
        public String totalTime;

        @Override
        public String toString()
        {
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
