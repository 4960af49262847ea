/*
 * Builds the detail request through ApiClient's service, sending cache control, the app key, the
 * token, activityId and classId. It applies RxSchedulers.applySchedulers, so the presenter can
 * subscribe directly. The map step passes each response through unchanged.
 */
package com.torletia.teacher.ui.feature.readingcontest.detail;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.model.ActivityDetailBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class NewReadingContestDetailModel implements NewReadingContestDetailContract.Model{
    @Override
    public Observable<BaseResponse<ActivityDetailBean>> activityDetail(String token, String activityId, String classId) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .activityDetail(ApiClient.getCacheControl(), AppApplication.getAppKey(), token, activityId,classId)
                .map(response -> response)
                .compose(RxSchedulers.applySchedulers()
                );
    }
}
