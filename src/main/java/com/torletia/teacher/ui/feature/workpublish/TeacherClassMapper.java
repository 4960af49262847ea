/*
 * Identity mapper for the getTeacherClass request chain in WorkPublishModel. The shared INSTANCE
 * hands each TeacherClassBean back unchanged, as the same reference.
 */
package com.torletia.teacher.ui.feature.workpublish;

import com.torletia.teacher.bean.TeacherClassBean;

import io.reactivex.rxjava3.functions.Function;

public final class TeacherClassMapper<T,R> implements Function {
    public static final TeacherClassMapper<Object, TeacherClassBean> INSTANCE = new TeacherClassMapper();

    private TeacherClassMapper() {
    }

    public final TeacherClassBean apply(TeacherClassBean it) {
        return it;
    }

    @Override
    public final Object apply(Object value) throws Throwable {
        // This is the raw Function entry point; a value that is not a TeacherClassBean fails here
        // with ClassCastException.
        return this.apply((TeacherClassBean) value);
    }
}
