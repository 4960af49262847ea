/*
 * Requests the reading contest list and returns it as an Observable of BaseResponse, passed
 * through ResponseMapper and then the shared scheduler transformer. The caller's token is sent as
 * its own argument, besides the app token from AppApplication.
 */
package com.torletia.teacher.ui.feature.readingcontest;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.app.AppApplication;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ReadingContestModel implements ReadingContestContract.Model {

    //请求阅读竞赛列表
    @Override
    public Observable<BaseResponse> requestReadingContestList(String token) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .requestReadingContestList(ApiClient.getCacheControl(), AppApplication.getToken(), token)
                .map(ResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Logs a list answer that is not a success; ResponseMapper passes it on either way.
     */
    static void checkResponse(BaseResponse response) {
        // Only failures are logged, with the server's rspMsg; a success leaves no log line.
        if (!response.isSuccess()) {
            LogUtils.logFormat("阅读竞赛列表返回" + response.rspMsg);
        }
    }
}
