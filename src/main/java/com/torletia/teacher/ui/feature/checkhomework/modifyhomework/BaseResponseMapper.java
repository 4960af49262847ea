/*
 * Supplies one shared RxJava mapping function that casts each emitted object to BaseResponse and
 * returns that same object unchanged; ModifyHomeworkModel uses it on the homework update stream.
 */
package com.torletia.teacher.ui.feature.checkhomework.modifyhomework;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * 原样返回响应
 */
public final class BaseResponseMapper implements Function {
    public static final BaseResponseMapper INSTANCE;

    @Override
    public final Object apply(Object o) throws Throwable {
        // If the value is not a BaseResponse, this cast throws ClassCastException, and map passes
        // it downstream as an error.
        BaseResponse it = (BaseResponse) o;
        return it;
    }

    private BaseResponseMapper() {
    }

    static {
        BaseResponseMapper mapper = new BaseResponseMapper();
        INSTANCE = mapper;
    }
}
