package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BaseResponseValidator implements Function {

    public static final BaseResponseValidator INSTANCE = new BaseResponseValidator();

    private BaseResponseValidator() {
    }

    /**
     * Single shared instance. A non-BaseResponse item throws ClassCastException. The same
     * response passes on.
     */
    @Override
    public final Object apply(Object obj) throws Throwable {
        BaseResponse response = (BaseResponse) obj;
        return response;
    }
}
