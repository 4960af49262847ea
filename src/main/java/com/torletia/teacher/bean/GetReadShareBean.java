/*
 * Holds the values for a reading-share request and has three constructors. One builds a paged list
 * by class ids and book, one holds a single share id, and one adds level, recommend flag and
 * content to a share id. Fields that a constructor skips stay 0 or null.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class GetReadShareBean {
    private String token;
    int shareId;
    String level;
    String isRecommend;
    String content;
    private int bookId;
    private List<Integer> classId;

    int currentPage;
    String pageSize;

    /**
     * pageSize is a string and currentPage an int, and they are taken in that order after bookId.
     */
    public GetReadShareBean(String token, List<Integer> classId,int bookId,String pageSize, int currentPage) {
        this.token = token;
        this.bookId = bookId;
        this.classId = classId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public GetReadShareBean(String token, int shareId) {
        this.token = token;
        this.shareId = shareId;
    }

    /**
     * level and isRecommend are strings here, not numbers or booleans.
     */
    public GetReadShareBean(String token, int shareId,String level,String isRecommend,String content) {
        this.token = token;
        this.shareId = shareId;
        this.level = level;
        this.isRecommend = isRecommend;
        this.content = content;
    }
}
