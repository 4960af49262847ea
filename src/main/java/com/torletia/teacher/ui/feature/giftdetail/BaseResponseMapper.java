/*
 * Casts each emitted item to BaseResponse and returns it unchanged. GoodsDetailModel uses its
 * single shared instance in the exchange request chain.
 */
package com.torletia.teacher.ui.feature.giftdetail;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BaseResponseMapper implements Function {
    public static final BaseResponseMapper INSTANCE = new BaseResponseMapper();

    private BaseResponseMapper() {}

    public Object apply(Object obj) {
        // An item of any other type throws ClassCastException here.
        BaseResponse baseResponse = (BaseResponse) obj;
        return baseResponse;
    }
}
