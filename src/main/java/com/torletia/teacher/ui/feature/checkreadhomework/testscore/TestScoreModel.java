/*
 * Fetches a reading assignment's test-score list and review score, and records a finished share,
 * each as an Observable built the same way. Each method gets the service from ApiClient and calls
 * it with the cache-control value and the app token. It then maps the answer through a singleton
 * mapper and applies the shared scheduler transformer. The three package-level log methods all end
 * in logResult, so the log format is changed in one place.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.ReviewScore;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.TestScoresList;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class TestScoreModel implements TestScoreContract.Model {

    @Override
    public Observable<TestScoresList> getTestScoresList(GetReadingDetailBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getTestScoresList(ApiClient.getCacheControl(), AppApplication.getToken(), bean)
                .map(TestScoresListMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ReviewScore> getReviewScore(GetReadingDetailBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getReviewScore(ApiClient.getCacheControl(), AppApplication.getToken(), bean)
                .map(ReviewScoreMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> setShareSuccess(ShareBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .setShareSuccess(ApiClient.getCacheControl(), AppApplication.getToken(), bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    static void logTestScoresList(TestScoresList testScoresList) {
        logResult("测试分数列表", testScoresList);
    }

    static void logReviewScore(ReviewScore reviewScore) {
        logResult("试卷总评", reviewScore);
    }

    static void logShareResponse(BaseResponse baseResponse) {
        logResult("分享记录", baseResponse);
    }

    /**
     * One body for the three mappers' hooks: each logs its answer, which the mapper passes on.
     */
    private static void logResult(String what, Object result) {
        // The result is joined by string concatenation, so its toString is what gets logged, and a
        // null result prints as "null".
        LogUtils.logFormat(what + "返回" + result);
    }
}
