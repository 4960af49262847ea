/*
 * Fetches the material list for a parameter map through the API service. It sends the
 * cache-control header and the current user token, passes each response through the identity
 * mapper and applies the shared scheduler transformer.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class ClassifyModel implements ClassifyContract.Model {

    @Override
    public Observable<BaseResponse> material(Map<String, Object> params) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getMaterial(ApiClient.getCacheControl(), AppApplication.getToken(),
                        params)
                .map(ClassifyResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
