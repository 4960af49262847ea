/*
 * Identity step for the share request's map call in CheckReadingDetailModel: apply returns the
 * received BaseResponse unchanged, and the private constructor leaves INSTANCE as the only object.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readdetail;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ReadingDetailResponseMapper implements Function<BaseResponse,BaseResponse> {

    public static final ReadingDetailResponseMapper INSTANCE = new ReadingDetailResponseMapper();

    private ReadingDetailResponseMapper() {}

    @Override
    public BaseResponse apply(BaseResponse baseResponse) throws Throwable {
        return baseResponse;
    }
}
