package com.torletia.teacher.ui.feature.readingcontest.detail;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Stateless singleton. It passes each BaseResponse to NewReadingContestDetailModel and emits the
 * same object. Any other input throws ClassCastException.
 */
public final class BaseResponseUnwrapper implements Function {
    public static final BaseResponseUnwrapper INSTANCE = new BaseResponseUnwrapper();

    private BaseResponseUnwrapper() {
    }

    @Override
    public final Object apply(Object httpResult) throws Throwable {
        BaseResponse response = (BaseResponse) httpResult;
        NewReadingContestDetailModel.access$1900(response);
        return response;
    }
}
