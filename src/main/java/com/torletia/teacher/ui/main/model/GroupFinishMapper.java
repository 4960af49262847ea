/*
 * Singleton RxJava Function that casts each element to JudgeResult without changing it; any other
 * type raises ClassCastException, which map reports as an error.
 */
package com.torletia.teacher.ui.main.model;

import com.torletia.teacher.bean.JudgeResult;

import io.reactivex.rxjava3.functions.Function;

public final class GroupFinishMapper implements Function {
    public static final GroupFinishMapper INSTANCE = new GroupFinishMapper();

    private GroupFinishMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (JudgeResult) obj;
    }
}
