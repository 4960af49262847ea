/*
 * Builds the request for one recite task's student detail through ApiClient's service, sending the
 * cache-control value and the stored token. Each response passes through
 * WorkpaperDetailResponseMapper, and the shared scheduler transform is applied. The static helper
 * is the step that this mapper calls.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class WorkpaperDetailModel implements WorkpaperDetailContract.Model {

    @Override
    public Observable<BaseResponse> reciteStudentDetail(int reciteTaskId) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").reciteStudentDetail(ApiClient.getCacheControl(), AppApplication.getToken(), reciteTaskId)
                .map(WorkpaperDetailResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    // Passes the response on unchanged.
    static BaseResponse mapDetailResponse(BaseResponse baseResponse) throws Throwable {
        return baseResponse;
    }
}
