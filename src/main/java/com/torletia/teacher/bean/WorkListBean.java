/*
 * Task record with ids, date strings, content, status, type and week; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.torletia.teacher.bean;

import lombok.Data;

@Data
public class WorkListBean
{
    public Integer classId;
    public Integer classTaskId;
    public String displayEndDate;
    public String createDate;
    public String endDate;
    public String startDate;
    public String taskContent;
    public Integer taskStatus;
    public Integer taskType;
    public String week;
}
