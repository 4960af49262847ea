/*
 * Casts each value emitted in an RxJava map step to CourseList, and shares one instance.
 */
package com.torletia.teacher.ui.feature.eagle.fragment.course;

import com.torletia.teacher.bean.CourseList;

import io.reactivex.rxjava3.functions.Function;

public final class CourseListMapper implements Function {

    public static final CourseListMapper instance = new CourseListMapper();

    private CourseListMapper() {}

    @Override
    public final Object apply(Object t) throws Throwable {
        // A value of any other type throws ClassCastException, which the stream then delivers as
        // an error.
        return (CourseList) t;
    }
}
