/*
 * Returns its input unchanged after casting it to ReadStatusBean, for use in ReadStatusModel; a
 * wrong type throws ClassCastException.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.ReadStatusBean;

import io.reactivex.rxjava3.functions.Function;

public final class ReadStatusMapper implements Function {

    public static final ReadStatusMapper INSTANCE = new ReadStatusMapper();

    private ReadStatusMapper() {
    }

    @Override
    public final Object apply(Object t) throws Throwable {
        ReadStatusBean readStatusBean = (ReadStatusBean) t;
        return readStatusBean;
    }
}
