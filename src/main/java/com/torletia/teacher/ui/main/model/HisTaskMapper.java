/*
 * Singleton RxJava Function that returns its input cast to HisTaskBean; an element of another type
 * raises ClassCastException through map.
 */
package com.torletia.teacher.ui.main.model;

import com.torletia.teacher.bean.HisTaskBean;

import io.reactivex.rxjava3.functions.Function;

public final class HisTaskMapper implements Function {
    public static final HisTaskMapper INSTANCE = new HisTaskMapper();

    private HisTaskMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (HisTaskBean) obj;
    }
}
