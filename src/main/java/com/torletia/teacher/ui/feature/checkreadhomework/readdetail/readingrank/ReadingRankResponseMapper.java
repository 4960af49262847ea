/*
 * Identity step for ReadingRankModel's share map call: apply returns the received BaseResponse
 * unchanged, and the private constructor leaves INSTANCE as the only object.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readdetail.readingrank;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ReadingRankResponseMapper implements Function<BaseResponse,BaseResponse> {

    public static final ReadingRankResponseMapper INSTANCE = new ReadingRankResponseMapper();

    private ReadingRankResponseMapper() {}

    @Override
    public BaseResponse apply(BaseResponse baseResponse) throws Throwable {
        return baseResponse;
    }
}
