package com.torletia.teacher.ui.feature.workpublish;

import com.torletia.teacher.bean.TeacherClassBean;

import e.a.a.b.n;

/**
 * Returns every TeacherClassBean unchanged. It is used through INSTANCE because the constructor is
 * private.
 */
public final class TeacherClassMapper<T,R> implements n {
    public static final TeacherClassMapper<Object, TeacherClassBean> INSTANCE = new TeacherClassMapper();

    private TeacherClassMapper() {
    }

    public final TeacherClassBean apply(TeacherClassBean it) {
        return it;
    }

    @Override
    public final Object apply(Object value) throws Throwable {
        return this.apply((TeacherClassBean) value);
    }
}
