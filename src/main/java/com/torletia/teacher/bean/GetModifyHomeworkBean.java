/*
 * Holds a token, new content and a recite task id, with an optional class id list and end date.
 * Each of the three constructors adds one more of these values to the previous one's arguments and
 * leaves the rest null.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class GetModifyHomeworkBean {
    private String token;
    private String content;
    private String reciteTaskId;
    /**
     * classId and endDate are package-private, while the other three fields are private.
     */
    List<Integer> classId;
    String endDate;



    public GetModifyHomeworkBean(String token, String content, String reciteTaskId) {
        this.token = token;
        this.content = content;
        this.reciteTaskId = reciteTaskId;
    }

    /**
     * The class list reference is kept as it was passed, and endDate stays null.
     */
    public GetModifyHomeworkBean(String token, String content, String reciteTaskId, List<Integer> classId) {
        this.token = token;
        this.content = content;
        this.reciteTaskId = reciteTaskId;
        this.classId = classId;
    }

    public GetModifyHomeworkBean(String token, String content, String reciteTaskId, List<Integer> classId, String endDate) {
        this.token = token;
        this.content = content;
        this.reciteTaskId = reciteTaskId;
        this.classId = classId;
        this.endDate = endDate;
    }
}
