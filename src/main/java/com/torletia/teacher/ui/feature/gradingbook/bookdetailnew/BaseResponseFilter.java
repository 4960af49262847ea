/*
 * Identity mapper for a stream of BaseResponse items: each item is cast and handed on as the same
 * object.
 */
package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BaseResponseFilter implements Function {

    public static final BaseResponseFilter INSTANCE = new BaseResponseFilter();

    private BaseResponseFilter() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        // Any other item type throws ClassCastException here.
        BaseResponse response = (BaseResponse) obj;
        return response;
    }
}
