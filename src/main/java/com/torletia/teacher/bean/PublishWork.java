/*
 * Bundles a token, the target class ids and content, with an optional type and date range.
 * classId, type and both dates are package-private and have no accessors.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class PublishWork {

    public String token;
    List<Integer> classId;
    public String content;
    int type;
    String startDate;
    String endDate;


    /**
     * Leaves type at 0 and both dates null.
     */
    public PublishWork(String token, List<Integer> classId, String content) {
        this.token = token;
        this.classId = classId;
        this.content = content;
    }

    public PublishWork(String token, List<Integer> classId, String content,int type, String startDate, String endDate) {
        this.token = token;
        this.classId = classId;
        this.content = content;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
