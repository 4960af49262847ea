/*
 * Singleton RxJava Function that casts each element to RollActivityBean without change; any other
 * type raises ClassCastException, which map reports as an error.
 */
package com.torletia.teacher.ui.main.model;

import com.torletia.teacher.bean.RollActivityBean;

import io.reactivex.rxjava3.functions.Function;

public final class RollActivityMapper implements Function {
    public static final RollActivityMapper INSTANCE = new RollActivityMapper();

    private RollActivityMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (RollActivityBean) obj;
    }
}
