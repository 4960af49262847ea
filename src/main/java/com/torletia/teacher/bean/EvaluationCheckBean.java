/*
 * Carries one page of CheckInList entries with paging counts, a title, a progress id and a people
 * total.
 */
package com.torletia.teacher.bean;

import java.util.List;

import lombok.Data;

@Data
public class EvaluationCheckBean {
    private int currentPage;
    private int pageSize;
    private int pages;
    private List<CheckInList> checkInList;
    private int total;
    private String title;
    private int progressId;
    private int totalPeople;

}
