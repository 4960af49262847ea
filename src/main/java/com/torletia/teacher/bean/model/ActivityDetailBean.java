package com.torletia.teacher.bean.model;

import java.util.List;

import lombok.Getter;

/**
 * The data of the activity-detail answer: titles, HTML contents, covers and the contest's books.
 */
@Getter
public class ActivityDetailBean {
    private String title;
    private String detailTitle;
    private String detailContent;
    private String ruleTitle;
    private String ruleContent;
    private List<String> bookCover;
    private List<BookDetail> bookListDetail;
    private int resultType;
    /**
     * 0 when the teacher may not take the test.
     */
    private int qualifications;
}
