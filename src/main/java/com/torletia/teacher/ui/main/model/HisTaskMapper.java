package com.torletia.teacher.ui.main.model;

import com.torletia.teacher.bean.HisTaskBean;

import e.a.a.b.n;

/**
 * Cast only; a null reply passes through the cast unchanged.
 */
public final class HisTaskMapper implements n {
    public static final HisTaskMapper INSTANCE = new HisTaskMapper();

    private HisTaskMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (HisTaskBean) obj;
    }
}
