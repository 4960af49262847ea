/*
 * An RxJava Function that casts each input to ReciteTask and returns that same object. It is
 * shared through one INSTANCE because the constructor is private.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.teacher.bean.ReciteTask;

import io.reactivex.rxjava3.functions.Function;

public final class ReciteTaskMapper implements Function {
    public static final ReciteTaskMapper INSTANCE = new ReciteTaskMapper();

    private ReciteTaskMapper() {
    }

    @Override
    public final Object apply(Object object) throws Throwable {
        ReciteTask reciteTask = (ReciteTask) object;
        // An input that is not a ReciteTask throws ClassCastException.
        return reciteTask;
    }
}
