/*
 * Submits user feedback. saveSuggestion calls the API service's endpoint with the cache-control
 * value, the stored token and the feedback bean, maps the reply through FeedBackResponseMapper and
 * applies the shared schedulers; logResponse is the log step that mapper uses.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.FeedBackBean;
import com.torletia.teacher.ui.workmanage.contract.FeedBackContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class FeedBackModel implements FeedBackContract.Model {

    /**
     * 反馈
     */
    @Override
    public Observable<BaseResponse> saveSuggestion(FeedBackBean data) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .saveSuggestion(ApiClient.getCacheControl(), AppApplication.getToken(), data)
                .map(FeedBackResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Logs the answer to a feedback request; FeedBackResponseMapper passes it on unchanged.
     */
    static void logResponse(BaseResponse response) {
        // Appends the response's string form to a fixed prefix and writes it through
        // LogUtils.logFormat.
        LogUtils.logFormat("反馈返回" + response);
    }
}
