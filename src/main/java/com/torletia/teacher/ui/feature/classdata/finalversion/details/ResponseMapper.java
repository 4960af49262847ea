/*
 * Maps each stream item to itself, cast to BaseResponse.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion.details;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final  class ResponseMapper implements Function {
    /**
     * A single shared instance is used, and the private constructor prevents others.
     */
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse rsp = (BaseResponse) o;
        return rsp;
    }

    private ResponseMapper() {
    }
}
