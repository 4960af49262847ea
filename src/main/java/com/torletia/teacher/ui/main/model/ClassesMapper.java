package com.torletia.teacher.ui.main.model;

import com.torletia.teacher.bean.TeacherClassBean;

import e.a.a.b.n;

/**
 * Holds no state; a non-TeacherClassBean reply throws ClassCastException from apply.
 */
public final class ClassesMapper implements n {
    public static final ClassesMapper INSTANCE = new ClassesMapper();

    private ClassesMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (TeacherClassBean) obj;
    }
}
