/*
 * Returns its input unchanged after casting it to WorkBean, for ChangeWorkModel.queryTask; a wrong
 * type throws ClassCastException.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.WorkBean;

import io.reactivex.rxjava3.functions.Function;

public final class WorkBeanMapper implements Function {
    public static final WorkBeanMapper INSTANCE = new WorkBeanMapper();

    private WorkBeanMapper() {
    }

    @Override
    public final Object apply(Object t) throws Throwable {
        WorkBean workBean = (WorkBean) t;
        return workBean;
    }
}
