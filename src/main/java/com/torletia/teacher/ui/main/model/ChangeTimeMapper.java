/*
 * Singleton RxJava Function that returns its input cast to BaseResponse; any other type fails with
 * ClassCastException, which map emits as an error.
 */
package com.torletia.teacher.ui.main.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ChangeTimeMapper implements Function {
    public static final ChangeTimeMapper INSTANCE = new ChangeTimeMapper();

    private ChangeTimeMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (BaseResponse) obj;
    }
}
