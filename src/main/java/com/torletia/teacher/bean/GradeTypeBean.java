/*
 * Grade type record of an id and a name; Lombok @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GradeTypeBean implements Serializable {

    /**
     * gradeTypeId : 17
     * gradeTypeName : 高中
     */

    public int gradeTypeId;
    public String gradeTypeName;

}
