/*
 * Identity function for HomePageModel.getClasses: apply casts the element to TeacherClassBean and
 * returns it untouched; the stateless INSTANCE serves every call.
 */
package com.torletia.teacher.ui.newversion.fragment.homepage;

import com.torletia.teacher.bean.TeacherClassBean;

import io.reactivex.rxjava3.functions.Function;

/**
 * 班级信息
 */
public final class TeacherClassMapper implements Function {
    public static final TeacherClassMapper INSTANCE = new TeacherClassMapper();

    private TeacherClassMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        TeacherClassBean raw = (TeacherClassBean) obj;

        return raw;
    }
}
