/*
 * Singleton RxJava Function that returns its input cast to BaseResponse; any other element type
 * raises ClassCastException, which map emits as an error.
 */
package com.torletia.teacher.ui.main.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class RemoveTaskMapper implements Function {
    public static final RemoveTaskMapper INSTANCE = new RemoveTaskMapper();

    private RemoveTaskMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (BaseResponse) obj;
    }
}
