/*
 * An RxJava Function that casts its input to BaseResponse and returns that same object. It is used
 * through the single INSTANCE because the constructor is private.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BaseResponseMapper implements Function {
    public static final BaseResponseMapper INSTANCE = new BaseResponseMapper();

    private BaseResponseMapper() {
    }

    @Override
    public final Object apply(Object object) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) object;
        // An input that is not a BaseResponse throws ClassCastException.
        return baseResponse;
    }
}
