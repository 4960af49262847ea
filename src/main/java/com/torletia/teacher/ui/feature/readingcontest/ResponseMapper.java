/*
 * Passes a BaseResponse through unchanged after ReadingContestModel.checkResponse. Anything that
 * check throws becomes the error of the stream using this function. The input must be a
 * BaseResponse, or the cast throws.
 */
package com.torletia.teacher.ui.feature.readingcontest;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseMapper implements Function {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    private ResponseMapper() {
    }

    @Override
    public final Object apply(Object response) throws Throwable {
        BaseResponse r = (BaseResponse) response;
        ReadingContestModel.checkResponse(r);
        return r;
    }
}
