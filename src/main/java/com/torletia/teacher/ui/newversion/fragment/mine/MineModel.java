/*
 * Supplies the mine screen's two network calls as Observables. Each call gets a service from
 * ApiClient, requests with the cache-control header, the app authorization and the caller's token,
 * passes the result through an identity mapper, and applies the shared schedulers from
 * RxSchedulers. Nothing runs until the presenter subscribes.
 */
package com.torletia.teacher.ui.newversion.fragment.mine;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.Share;
import com.torletia.teacher.bean.UserInfoBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class MineModel implements MineContract.Model {
    @Override
    public Observable<UserInfoBean> getMine(String token) {
        // UserInfoMapper returns its input unchanged, so this map only narrows the stream's
        // element type to UserInfoBean.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getUserInfo(ApiClient.getCacheControl(), AppApplication.getAuthorization(), token).map(UserInfoMapper.instance).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<Share> getRegisterShareData(String token) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getRegisterShareData(ApiClient.getCacheControl(), AppApplication.getAuthorization(), token).map(ShareMapper.instance).compose(RxSchedulers.applySchedulers());
    }
}
