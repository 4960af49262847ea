/*
 * Takes the same inputs as a work request except that content is a list of strings. The single
 * constructor sets all six fields and stores both lists by reference.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class PublishWork1 {

    public String token;
    List<Integer> classId;
    public List<String> content;
    int type;
    String startDate;
    String endDate;

    public PublishWork1(String token, List<Integer> classId, List<String> content, int type, String startDate, String endDate) {
        this.token = token;
        this.classId = classId;
        this.content = content;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
