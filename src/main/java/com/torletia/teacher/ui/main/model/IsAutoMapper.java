/*
 * Singleton RxJava Function that casts each element to BaseResponse unchanged; any other type
 * raises ClassCastException, which map emits as an error.
 */
package com.torletia.teacher.ui.main.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class IsAutoMapper implements Function {
    public static final IsAutoMapper INSTANCE = new IsAutoMapper();

    private IsAutoMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (BaseResponse) obj;
    }
}
