/*
 * Builds the task-report request for a task id through ApiClient's service, sending the
 * cache-control value and the stored token. Each response passes through WorkpaperResponseMapper,
 * and the shared schedulers are applied. The static helper returns its argument unchanged and is
 * what that mapper calls.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class WorkpaperModel implements WorkpaperContract.Model {

    @Override
    public Observable<BaseResponse> taskReport(int taskId) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").taskReport(ApiClient.getCacheControl(), AppApplication.getToken(), taskId)
                .map(WorkpaperResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    // Passes the response on unchanged.
    static BaseResponse mapReportResponse(BaseResponse baseResponse) throws Throwable {
        return baseResponse;
    }
}
