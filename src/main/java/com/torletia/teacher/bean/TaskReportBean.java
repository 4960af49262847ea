/*
 * Holds finished and unfinished counts, a class average, a content string and a task id. Lombok's
 * @Data generates the accessors.
 */
package com.torletia.teacher.bean;

import lombok.Data;

@Data
public class TaskReportBean {



    private int finishReciteTaskCount;
    private String reciteConte;
    private String reciteTaskClassAvg;
    private int reciteTaskId;
    private int unfinishReciteTaskCount;
}
