/*
 * Exposes one shared identity function for RxJava pipelines of CourseList values, and the private
 * constructor leaves INSTANCE as the only object that callers reuse.
 */
package com.torletia.teacher.ui.feature.eagle;

import com.torletia.teacher.bean.CourseList;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava map step that emits each course list unchanged.
 */
public final class CourseListUpdater implements Function<CourseList, CourseList> {

    public static final CourseListUpdater INSTANCE = new CourseListUpdater();

    private CourseListUpdater() {
    }

    @Override
    public final CourseList apply(CourseList courseList) throws Throwable {
        return courseList;
    }
}
