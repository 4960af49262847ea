/*
 * Sends the logout request. It passes the app's stored token from AppApplication and, as a
 * separate argument, the token given by the caller, then maps the reply through
 * SettingResponseMapper and applies the shared schedulers.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.ui.workmanage.contract.SettingContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class SettingModel implements SettingContract.Model {

    /**
     * 退出登录; the caller passes the stored token.
     */
    @Override
    public Observable<BaseResponse> loginOut(String token) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .loginOut(ApiClient.getCacheControl(), AppApplication.getToken(), token)
                .map(SettingResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
