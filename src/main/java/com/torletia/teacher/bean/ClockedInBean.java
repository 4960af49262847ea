/*
 * Holds a page of check-in records with paging counts, a title, a progress id and summary
 * statistics; Lombok's @Data generates accessors, equals, hashCode and toString for it and for the
 * inner statistics class.
 */
package com.torletia.teacher.bean;

import java.util.List;

import lombok.Data;

@Data
public class ClockedInBean {
    /**
     * "currentPage": 1,
     * "pageSize": 10,
     * "pages": 2,
     * "checkInList": [
     */

    private int currentPage;
    private int pageSize;
    private int pages;
    private List<CheckInList> checkInList;
    private int total;
    private String title;
    private int progressId;
    private CheckInStatistics checkInStatistics;

    @Data
    public class CheckInStatistics {

        private int numberOfCompletions;
        private int checkInNumber;
        private int totalPeople;


    }
}
