/*
 * A pass-through function for RxJava map. It casts each emitted item to BaseResponse and returns
 * that same object, so an item of any other type fails the stream with ClassCastException.
 */
package com.torletia.teacher.ui.feature.checkhomework.homeworkdetail;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

//原样返回响应数据
public final class BaseResponseMapper implements Function {

    public static final BaseResponseMapper INSTANCE = new BaseResponseMapper();

    private BaseResponseMapper() {
    }

    @Override
    public final Object apply(Object it) {
        BaseResponse response = (BaseResponse) it;
        return response;
    }


}
