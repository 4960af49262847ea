package com.torletia.teacher.ui.feature.eagle;

import com.torletia.teacher.bean.CourseList;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava map step that hands each course list to EagleModel.updateCourseList and emits it
 * unchanged.
 */
public final class CourseListUpdater implements Function<CourseList, CourseList> {

    public static final CourseListUpdater INSTANCE = new CourseListUpdater();

    private CourseListUpdater() {
    }

    @Override
    public final CourseList apply(CourseList courseList) throws Throwable {
        EagleModel.updateCourseList(courseList);
        return courseList;
    }
}
