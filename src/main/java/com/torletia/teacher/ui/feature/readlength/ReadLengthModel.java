/*
 * Sends three requests that differ only in the service method and the mapper singleton. Each sends
 * the cache-control value and AppApplication's version code, followed by the caller's token and
 * class id, and then applies the shared scheduler transformer. The three static handlers all end
 * in logResponse, each with its own period label.
 */
package com.torletia.teacher.ui.feature.readlength;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.app.AppApplication;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

/**
 * Reading time of a class per day, week and month; token first, then the class id.
 */
public class ReadLengthModel implements ReadLengthContract.Model {

    @Override
    public Observable<BaseResponse> getDayLength(String token, String classId) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getDayLength(ApiClient.getCacheControl(), AppApplication.getVersionCode(), token, classId)
                .map(ResponseProcessor.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> getMonthLength(String token, String classId) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getMonthLength(ApiClient.getCacheControl(), AppApplication.getVersionCode(), token, classId)
                .map(ResponseTransformer.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> getWeekLength(String token, String classId) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getWeekLength(ApiClient.getCacheControl(), AppApplication.getVersionCode(), token, classId)
                .map(ResponseValidator.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The labels name the period in the log: 今日 for the day, 本月 for the month and 本周 for the week.
     */
    static void processResponse(BaseResponse response) {
        logResponse("今日", response);
    }

    static void transformResponse(BaseResponse response) {
        logResponse("本月", response);
    }

    static void validateResponse(BaseResponse response) {
        logResponse("本周", response);
    }

    /**
     * The three handlers above are one body: they log the period's answer, which their mapper
     * passes on unchanged.
     */
    private static void logResponse(String period, BaseResponse response) {
        // The response is joined by concatenation, so its toString is what appears in the log, and
        // a null response prints as "null".
        LogUtils.logFormat(period + "阅读数据返回" + response);
    }
}
