/*
 * Sends a password change for the current user. It builds the API service, calls its changePwd
 * endpoint with the cache-control value, the app's stored token and the given bean, maps the reply
 * through ChangePwdResponseMapper and then applies the shared schedulers.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ChangePwdBean;
import com.torletia.teacher.ui.workmanage.contract.ChangePwdContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ChangePwdModel implements ChangePwdContract.Model {

    /**
     * 修改密码
     */
    @Override
    public Observable<BaseResponse> changePwd(ChangePwdBean data) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .changePwd(ApiClient.getCacheControl(), AppApplication.getToken(), data)
                .map(ChangePwdResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
