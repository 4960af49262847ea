/*
 * Wraps ReadLengthModel.transformResponse as a stateless RxJava Function singleton. apply casts
 * its input to BaseResponse, runs the call on it, and returns the same object.
 */
package com.torletia.teacher.ui.feature.readlength;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseTransformer implements Function {
    public static final ResponseTransformer INSTANCE = new ResponseTransformer();

    private ResponseTransformer() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) obj;
        ReadLengthModel.transformResponse(baseResponse);
        return baseResponse;
    }
}
