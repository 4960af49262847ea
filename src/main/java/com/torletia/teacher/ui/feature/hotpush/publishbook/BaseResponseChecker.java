/*
 * Casts each upstream item to BaseResponse and returns that same object, so an item of any other
 * type fails the stream with a ClassCastException.
 */
package com.torletia.teacher.ui.feature.hotpush.publishbook;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava map step that emits each BaseResponse unchanged.
 */
public final class BaseResponseChecker implements Function {

    /**
     * Single shared instance, since the function keeps no state.
     */
    public static final BaseResponseChecker INSTANCE = new BaseResponseChecker();

    private BaseResponseChecker() {}

    @Override
    public final Object apply(Object it) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) it;

        return baseResponse;
    }
}
