package com.torletia.teacher.ui.feature.readingcontest.detail;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Stateless singleton. It emits each BaseResponse unchanged. Any other input throws ClassCastException.
 */
public final class BaseResponseUnwrapper implements Function {
    public static final BaseResponseUnwrapper INSTANCE = new BaseResponseUnwrapper();

    private BaseResponseUnwrapper() {
    }

    @Override
    public final Object apply(Object httpResult) throws Throwable {
        BaseResponse response = (BaseResponse) httpResult;
        return response;
    }
}
