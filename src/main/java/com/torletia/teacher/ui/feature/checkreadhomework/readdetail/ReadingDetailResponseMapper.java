package com.torletia.teacher.ui.feature.checkreadhomework.readdetail;

import com.torletia.base.basebean.BaseResponse;

import e.a.a.b.n;

/**
 * Stateless pass-through for share responses, shared through INSTANCE.
 */
public final class ReadingDetailResponseMapper implements n<BaseResponse,BaseResponse> {

    public static final ReadingDetailResponseMapper INSTANCE = new ReadingDetailResponseMapper();

    private ReadingDetailResponseMapper() {}

    @Override
    public BaseResponse apply(BaseResponse baseResponse) throws Throwable {
        return baseResponse;
    }
}
