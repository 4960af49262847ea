/*
 * One grade choice: a grade number, a display name and a selector flag marking whether it is
 * picked, with three constructors that set none, two or all three of these.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;

/**
 * 功能描述：年级
 */

public class GradeBean implements Serializable {
    /**
     * Defaults to false, so the no-arg and two-argument constructors both build an unselected
     * grade.
     */
    private boolean selector = false;
    private int grade;
    private String name;

    /**
     * Leaves grade at 0 and name null until the setters run.
     */
    public GradeBean() {
    }

    public int getGrade() {
        return grade;
    }

    public String getName() {
        return name;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    @Override
    public String toString() {
        return "GradeBean{" +
                "selector=" + selector +
                ", grade=" + grade +
                ", name='" + name + '\'' +
                '}';
    }

    public GradeBean(int grade, String name) {
        this.grade = grade;
        this.name = name;
    }

    public GradeBean(boolean selector, int grade, String name) {
        this.selector = selector;
        this.grade = grade;
        this.name = name;
    }
}
