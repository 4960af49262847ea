/*
 * Singleton RxJava Function that returns its input cast to TeacherClassBean; any other type raises
 * ClassCastException, signalled by map as an error.
 */
package com.torletia.teacher.ui.main.model;

import com.torletia.teacher.bean.TeacherClassBean;

import io.reactivex.rxjava3.functions.Function;

public final class ClassesMapper implements Function {
    public static final ClassesMapper INSTANCE = new ClassesMapper();

    private ClassesMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (TeacherClassBean) obj;
    }
}
