/*
 * Bundles the token, activity and class IDs, and optional score and time sort values for a result
 * request; fields are private with no accessors, so they are set only through the two
 * constructors.
 */
package com.torletia.teacher.bean.activity;

public class GetEvaluationResultBean {

    private String token;
    private String activityId;
    private String classId;
    private String scoreSort;
    private String timeSort;

    /**
     * Leaves scoreSort and timeSort null.
     */
    public GetEvaluationResultBean(String token, String activityId, String classId) {
        this.token = token;
        this.activityId = activityId;
        this.classId = classId;
    }


    public GetEvaluationResultBean(String token, String activityId, String classId, String scoreSort, String timeSort) {
        this.token = token;
        this.activityId = activityId;
        this.classId = classId;
        this.scoreSort = scoreSort;
        this.timeSort = timeSort;
    }
}
