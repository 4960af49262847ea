package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.base.basebean.BaseResponse;

import e.a.a.b.n;

public final class WorkpaperDetailResponseMapper implements n {
    /**
     * Has no state, so one INSTANCE is shared by every reciteStudentDetail call.
     */
    public static final WorkpaperDetailResponseMapper INSTANCE = new WorkpaperDetailResponseMapper();

    private WorkpaperDetailResponseMapper() {
    }

    @Override
    public final Object apply(Object object) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) object;
        // mapDetailResponse returns its argument, so the response passes through unchanged.
        WorkpaperDetailModel.mapDetailResponse(baseResponse);
        return baseResponse;
    }
}
