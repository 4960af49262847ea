/*
 * Submits a review comment: it takes the API service from ApiClient with the application context,
 * calls readShareSubmit with ApiClient's cache control, the app token and the bean, and composes
 * RxSchedulers' schedulers onto the returned Observable.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readshare.review;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetReadShareBean;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ReviewModel implements ReviewContract.Model {

    @Override
    public Observable<BaseResponse> commentSubmit(GetReadShareBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .readShareSubmit(ApiClient.getCacheControl(), AppApplication.getToken(), bean)
                .compose(RxSchedulers.applySchedulers());
    }
}
