package com.torletia.teacher.ui.main.model;

import com.torletia.base.basebean.BaseResponse;

import e.a.a.b.n;

/**
 * Casts to raw BaseResponse; generic payload types are not checked at runtime.
 */
public final class JudgeRemoveMapper implements n {
    public static final JudgeRemoveMapper INSTANCE = new JudgeRemoveMapper();

    private JudgeRemoveMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (BaseResponse) obj;
    }
}
