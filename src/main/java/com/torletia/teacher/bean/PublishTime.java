/*
 * Holds start and end dates as boxed Double values, so either may be null. A null value prints as
 * startDate='null'.
 */
package com.torletia.teacher.bean;

public class PublishTime {


    public Double startDate;
    public Double endDate;

    @Override
    public String toString() {
        return "PublishTime{" +
                "startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
