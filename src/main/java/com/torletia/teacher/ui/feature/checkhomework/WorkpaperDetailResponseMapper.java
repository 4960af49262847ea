/*
 * An RxJava Function used in WorkpaperDetailModel's request chain. It casts each item to
 * BaseResponse, passes it to mapDetailResponse, and emits the same object, ignoring the helper's
 * return value.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class WorkpaperDetailResponseMapper implements Function {
    public static final WorkpaperDetailResponseMapper INSTANCE = new WorkpaperDetailResponseMapper();

    private WorkpaperDetailResponseMapper() {
    }

    @Override
    public final Object apply(Object object) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) object;
        WorkpaperDetailModel.mapDetailResponse(baseResponse);
        return baseResponse;
    }
}
