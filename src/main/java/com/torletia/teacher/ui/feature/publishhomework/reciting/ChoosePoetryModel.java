/*
 * Fetches grades and search results from the network service and attaches the stored token to each
 * call. Each call returns an observable, which the presenter subscribes to.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class ChoosePoetryModel implements ChoosePoetryContract.Model{
    @Override
    public Observable<BaseResponse> grades(Map<String, Object> map) {
        // The identity map passes each response on unchanged; compose applies the shared
        // RxSchedulers transformer before the caller subscribes.
        return ApiClient.getService(0, BaseApplication.getAppContext(),"2003").getGrades(ApiClient.getCacheControl(),
                AppApplication.getToken(),map)
                .map(response -> response)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> searchMaterial(Map<String, Object> map) {
        // Same service, token and scheduling as grades; only the endpoint method differs.
        return ApiClient.getService(0, BaseApplication.getAppContext(),"2003").searchMaterial(ApiClient.getCacheControl(),
                AppApplication.getToken(),map)
                .map(response -> response)
                .compose(RxSchedulers.applySchedulers());
    }
}
