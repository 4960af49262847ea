/*
 * Returns its input unchanged after casting it to BaseResponse; the stateless singleton serves
 * every stream, and a wrong type throws ClassCastException.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ChangeWorkResponseMapper implements Function {
    public static final ChangeWorkResponseMapper INSTANCE = new ChangeWorkResponseMapper();

    private ChangeWorkResponseMapper() {
    }

    @Override
    public final Object apply(Object t) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) t;
        return baseResponse;
    }
}
