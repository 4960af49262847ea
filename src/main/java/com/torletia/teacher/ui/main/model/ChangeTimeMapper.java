package com.torletia.teacher.ui.main.model;

import com.torletia.base.basebean.BaseResponse;

import e.a.a.b.n;

/**
 * Holds no state; a null reply passes through the cast unchanged.
 */
public final class ChangeTimeMapper implements n {
    public static final ChangeTimeMapper INSTANCE = new ChangeTimeMapper();

    private ChangeTimeMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (BaseResponse) obj;
    }
}
