package com.torletia.teacher.ui.main.model;

import com.torletia.base.basebean.BaseResponse;

import e.a.a.b.n;

/**
 * Raw cast: the Boolean payload type is not verified at runtime.
 */
public final class IsAutoMapper implements n {
    public static final IsAutoMapper INSTANCE = new IsAutoMapper();

    private IsAutoMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (BaseResponse) obj;
    }
}
