/*
 * Counts people not clocked in against the total and keeps their list. Lombok @Data supplies the
 * accessors for the private fields.
 */
package com.torletia.teacher.bean;

import java.util.List;

import lombok.Data;

@Data
public class NotClockedInBean {

    private int notClockedInTotal;
    private int totalPeople;
    private List<CheckInList> notClockedInList;
}
