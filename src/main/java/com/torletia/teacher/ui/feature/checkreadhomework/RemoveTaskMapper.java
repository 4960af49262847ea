/*
 * Casts each value in an RxJava map step to BaseResponse and returns that same object, through one
 * shared instance.
 */
package com.torletia.teacher.ui.feature.checkreadhomework;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class RemoveTaskMapper implements Function {

    public static final RemoveTaskMapper INSTANCE = new RemoveTaskMapper();


    private RemoveTaskMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        // A value of any other type throws ClassCastException, which ends the stream with an
        // error.
        BaseResponse baseResponse = (BaseResponse) obj;
        return baseResponse;
    }
}
