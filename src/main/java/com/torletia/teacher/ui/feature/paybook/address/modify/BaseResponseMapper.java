/*
 * Casts each item emitted by the request to BaseResponse and returns it unchanged, so the model's
 * map step yields BaseResponse values through one shared INSTANCE.
 */
package com.torletia.teacher.ui.feature.paybook.address.modify;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BaseResponseMapper implements Function {
    public static final BaseResponseMapper INSTANCE = new BaseResponseMapper();

    private BaseResponseMapper() {
    }

    @Override
    public final Object apply(Object it) throws Throwable {
        BaseResponse response = (BaseResponse) it;
        return response;
    }

}
