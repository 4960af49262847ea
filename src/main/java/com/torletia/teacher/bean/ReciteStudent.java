/*
 * Lombok @Data generates the accessors. The wrapper types keep absent numbers as null, so unboxing
 * one throws NullPointerException.
 */
package com.torletia.teacher.bean;

import lombok.Data;

@Data
public class  ReciteStudent {

    private String levelName;
    private Integer rankNo;
    private Integer recordingTime;
    private Integer studentId;
    private String studentName;
    private Double totalScore;
}
