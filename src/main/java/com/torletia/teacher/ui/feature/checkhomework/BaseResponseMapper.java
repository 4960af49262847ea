package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.base.basebean.BaseResponse;

import e.a.a.b.n;

public final class BaseResponseMapper implements n {
    /**
     * Has no state, so one shared INSTANCE serves every stream.
     */
    public static final BaseResponseMapper INSTANCE = new BaseResponseMapper();

    private BaseResponseMapper() {
    }

    @Override
    public final Object apply(Object object) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) object;
        // Any return value is ignored. An input that is not a BaseResponse throws
        // ClassCastException.
        ReciteTaskModel.mapTaskResponse(baseResponse);
        return baseResponse;
    }
}
