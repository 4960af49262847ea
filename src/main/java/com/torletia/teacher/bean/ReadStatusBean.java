/*
 * Holds a response code and message with a ReadStatus that keeps four counts as strings:
 * complateCount, examedCount, readingCount and unstartCount. toString prints the counts nested
 * after "data=".
 */
package com.torletia.teacher.bean;

import java.io.Serializable;

public class ReadStatusBean implements Serializable {


    public String rspCode;
    public String rspMsg;
    public ReadStatus data;

    /**
     * Non-static and Serializable, so Java serialization of a ReadStatus also writes its enclosing
     * ReadStatusBean. Creating one in code needs bean.new ReadStatus().
     */
    public class ReadStatus implements Serializable {
        public String complateCount;
        public String examedCount;
        public String readingCount;
        public String unstartCount;

        @Override
        public String toString() {
            return "ReadindDetail{" +
                    "complateCount='" + complateCount + '\'' +
                    ", examedCount='" + examedCount + '\'' +
                    ", readingCount='" + readingCount + '\'' +
                    ", unstartCount='" + unstartCount + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ReadStatusBean{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
