package com.torletia.teacher.ui.feature.checkhomework.homeworkdetail;

import com.torletia.base.basebean.BaseResponse;

import e.a.a.b.n;

//原样返回响应数据
public final class BaseResponseMapper implements n {

    public static final BaseResponseMapper INSTANCE = new BaseResponseMapper();

    private BaseResponseMapper() {
    }

    /**
     * Input that is not a BaseResponse throws ClassCastException; null is returned as null.
     */
    @Override
    public final Object apply(Object it) {
        BaseResponse response = (BaseResponse) it;
        return response;
    }


}
