/*
 * Models the report answer in three levels: the outer code and message, a page wrapper, and the
 * per-book entries. All fields are private and read only through Lombok getters.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/**
 * Answer of the data-report request: one page of book reports.
 */
@Getter
public class DataReportBean {
    private String rspCode;
    private String rspMsg;
    private PageData pageData;

    @Getter
    public static class PageData {
        private List<Data> data;
    }

    /**
     * Serializable, so an entry can be put into an Intent or Bundle.
     */
    @Getter
    public static class Data implements Serializable {
        private String bookName;
        private String imgUrl;
        private boolean toJump;
        private int classReport;
        private int gradeReport;
    }
}
