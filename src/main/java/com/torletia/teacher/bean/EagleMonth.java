package com.torletia.teacher.bean;

import java.util.List;

import lombok.Getter;

/**
 * Answer of the eagle month request: the months that have courses.
 */
public class EagleMonth {
    public String rspCode;
    public String rspMsg;
    public List<Data> data;

    @Getter
    public static class Data {
        private String month;
        private String monthName;
    }
}
