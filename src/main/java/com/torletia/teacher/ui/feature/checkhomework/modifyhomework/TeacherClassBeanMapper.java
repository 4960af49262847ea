/*
 * Supplies one shared RxJava mapping function that casts each emitted object to TeacherClassBean
 * and returns that same object; ModifyHomeworkModel applies it to the class-list stream.
 */
package com.torletia.teacher.ui.feature.checkhomework.modifyhomework;

import com.torletia.teacher.bean.TeacherClassBean;

import io.reactivex.rxjava3.functions.Function;

/**
 * 原样返回班级数据
 */
public final class TeacherClassBeanMapper implements Function {
    public static final TeacherClassBeanMapper INSTANCE;

    @Override
    public final Object apply(Object o) throws Throwable {
        // A value of any other type makes this cast throw, and map turns that into an error on the
        // stream.
        TeacherClassBean it = (TeacherClassBean) o;
        return it;
    }

    private TeacherClassBeanMapper() {
    }

    static {
        TeacherClassBeanMapper mapper = new TeacherClassBeanMapper();
        INSTANCE = mapper;
    }
}
