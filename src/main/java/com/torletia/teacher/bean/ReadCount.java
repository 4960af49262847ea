package com.torletia.teacher.bean;

import java.util.List;

import lombok.Getter;

/**
 * Answer of the class reading-count request: the students ranked by one value.
 */
public class ReadCount {
    public String rspCode;
    public String rspMsg;
    public int total;
    public List<Data> data;

    @Getter
    public static class Data {
        /**
         * The rank, from 1.
         */
        public int index;
        public String studentName;
        public String avatar;
        public String value;
    }
}
