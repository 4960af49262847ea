package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.teacher.bean.ReciteTask;

import e.a.a.b.n;

public final class ReciteTaskMapper implements n {
    /**
     * Has no state, so one shared INSTANCE serves every stream.
     */
    public static final ReciteTaskMapper INSTANCE = new ReciteTaskMapper();

    private ReciteTaskMapper() {
    }

    @Override
    public final Object apply(Object object) throws Throwable {
        ReciteTask reciteTask = (ReciteTask) object;
        // Any return value is ignored. An input that is not a ReciteTask throws
        // ClassCastException.
        ReciteTaskModel.mapReciteTask(reciteTask);
        return reciteTask;
    }
}
