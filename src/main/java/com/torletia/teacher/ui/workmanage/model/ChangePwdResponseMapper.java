/*
 * Passes each item through unchanged after casting it to BaseResponse; another type throws
 * ClassCastException, which an Rx map step turns into an error signal.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ChangePwdResponseMapper implements Function {

    public static final ChangePwdResponseMapper INSTANCE = new ChangePwdResponseMapper();

    private ChangePwdResponseMapper() {
    }

    @Override
    public final Object apply(Object t) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) t;
        return baseResponse;
    }
}
