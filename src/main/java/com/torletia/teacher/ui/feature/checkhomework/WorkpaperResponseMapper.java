/*
 * An RxJava Function used in WorkpaperModel's chain. It casts each item to BaseResponse, calls
 * mapReportResponse on it, and emits the same object, ignoring the helper's result.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class WorkpaperResponseMapper implements Function {
    public static final WorkpaperResponseMapper INSTANCE = new WorkpaperResponseMapper();

    private WorkpaperResponseMapper() {
    }

    @Override
    public final Object apply(Object object) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) object;
        WorkpaperModel.mapReportResponse(baseResponse);
        return baseResponse;
    }
}
