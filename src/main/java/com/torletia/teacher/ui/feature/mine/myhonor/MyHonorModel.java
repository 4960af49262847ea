package com.torletia.teacher.ui.feature.mine.myhonor;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.MyHonor;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class MyHonorModel implements MyHonorContract.Model {
    @Override
    public Observable<MyHonor> getMyHonorRecord(String token, int activityId) {
        // Sends the token and the activity whose certificates are listed (the screen asks for
        // activity 1). The identity map keeps the response as MyHonor, and the shared schedulers
        // are applied last.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getMyHonorRecord(ApiClient.getCacheControl(), AppApplication.getToken(), token, activityId)
                .map(MyHonorIdentityMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
