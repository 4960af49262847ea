package com.torletia.teacher.ui.main.model;

import com.torletia.base.basebean.BaseResponse;

import e.a.a.b.n;

/**
 * Holds no state, so the single INSTANCE serves every removeTask reply.
 */
public final class RemoveTaskMapper implements n {
    public static final RemoveTaskMapper INSTANCE = new RemoveTaskMapper();

    private RemoveTaskMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (BaseResponse) obj;
    }
}
