package com.torletia.teacher.bean;

import java.util.List;

import lombok.Getter;

/**
 * Answer of the eagle grade request: the grades shown as tabs.
 */
public class EagleGrade {
    public String rspCode;
    public String rspMsg;
    public List<Data> data;

    @Getter
    public static class Data {
        private int grade;
        private String gradeName;

        @Override
        public String toString() {
            return "Data{grade=" + grade + ", gradeName='" + gradeName + "'}";
        }
    }
}
