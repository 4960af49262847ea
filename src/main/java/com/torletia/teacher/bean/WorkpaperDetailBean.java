/*
 * Class student total, finished recite-task count and ReciteStudent list, with Lombok-generated
 * accessors.
 */
package com.torletia.teacher.bean;

import java.util.List;

import lombok.Data;

@Data
public class WorkpaperDetailBean
{
    private Integer classStudentTotal;
    private Integer finishReciteTaskCount;
    private List<ReciteStudent> reciteSudentList;
}
