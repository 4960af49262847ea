/*
 * Stateless RxJava map function used by the order-check request: it casts each item to
 * BaseResponse and hands back that same object.
 */
package com.torletia.teacher.ui.feature.paybook;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BaseResponseFunc implements Function {
    public static final BaseResponseFunc INSTANCE = new BaseResponseFunc();

    private BaseResponseFunc() {
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse response = (BaseResponse) o;
        return response;
    }
}
