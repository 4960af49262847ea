package com.torletia.teacher.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates getters and setters for these fields. The two inner classes carry their own
 * annotations for theirs.
 */
@Getter
@Setter
public class DataReportDetailsBean {


    /**
     * {
     * "gradeAverage":{         //年级平均
     * "know":0,         //知识
     * "inference":0,         //推理
     * "appreciation":0,         //欣赏
     * "recapitulation":0,         //识记
     * "creation":0         //创造
     * },
     * "currentClass":{         //本班数据
     * "know":0,         //知识
     * "inference":0,         //推理
     * "appreciation":0,         //欣赏
     * "recapitulation":0,         //识记
     * "creation":0         //创造
     * },
     * "bestGrade":{         //最高年级数据
     * "know":0,         //知识
     * "inference":0,         //推理
     * "appreciation":0,         //欣赏
     * "recapitulation":0,         //识记
     * "creation":0,         //创造
     * "className":""         //班级名称
     * },
     * "classDetails":{         //班级详情
     * numberOfNotes":0,         //笔记数量
     * "count": 0,         //班级人数
     * "participation":0,         //参与人数
     * "average": 0,         //平均数
     * "notesCount":
     * },
     * "recordGenerationDesc"： 学习状态描述
     * }
     */

    private RadarChartData gradeAverage;
    private RadarChartData currentClass;
    private RadarChartData bestGrade;
    private ClassDetails classDetails;
    private String recordGenerationDesc;


    /**
     * One radar series of five double scores, shared by gradeAverage, currentClass and bestGrade.
     * In the sample only bestGrade carries className; elsewhere it stays unset.
     */
    @Getter
    @Setter
    public class RadarChartData {
        private double know;
        private double inference;
        private double appreciation;
        private double recapitulation;
        private double creation;

        private String className;
    }

    @Getter
    @Setter
    public class ClassDetails {
        private int numberOfNotes;
        private int count;
        private int participation;
        private double average;
        private int notesCount;//笔记参与人数

    }

}
