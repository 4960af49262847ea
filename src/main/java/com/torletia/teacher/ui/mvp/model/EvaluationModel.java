/*
 * Implements the evaluation model. activityInfoResult sends a map of query parameters and
 * requestEvaluationResult sends a request bean, each to its own endpoint on the ApiClient service
 * together with cache control and the token. Each reply passes through a cast-only mapper and the
 * shared scheduler transformer before it reaches the presenter.
 */
package com.torletia.teacher.ui.mvp.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.activity.GetEvaluationResultBean;
import com.torletia.teacher.ui.mvp.contract.EvaluationContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class EvaluationModel implements EvaluationContract.Model {

    @Override
    public Observable<BaseResponse> activityInfoResult(Map<String, Object> queries) {
        // The queries map is forwarded whole, and none of its keys or values are checked here.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getActivityInfo(ApiClient.getCacheControl(), AppApplication.getToken(),queries)
                .map(ActivityInfoMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> requestEvaluationResult(GetEvaluationResultBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .requestEvaluationResult(ApiClient.getCacheControl(), AppApplication.getToken(),bean)
                .map(EvaluationResultMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
