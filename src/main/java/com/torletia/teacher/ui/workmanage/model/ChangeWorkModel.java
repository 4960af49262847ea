/*
 * Builds the two request streams for changing work. One fetches a WorkBean for an ip and port, and
 * one submits a ChangeWorkBean and yields a BaseResponse. Each gets the service from ApiClient,
 * sends the cache-control value and the current token, and passes the result through a singleton
 * mapper.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ChangeWorkBean;
import com.torletia.teacher.bean.WorkBean;
import com.torletia.teacher.ui.workmanage.contract.ChangeWorkContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ChangeWorkModel implements ChangeWorkContract.Model {

    @Override
    public Observable<WorkBean> queryTask(String ip, String port) {

        // Java evaluates getToken() when this method runs, so the chain keeps that token even if
        // it is subscribed later.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .queryTask(ApiClient.getCacheControl(), AppApplication.getToken(), ip, port)
                .map(WorkBeanMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> changeWork(ChangeWorkBean changeWorkBean) {

        // ChangeWorkResponseMapper only checks the type, so the BaseResponse reaches the presenter
        // as the server returned it.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .changeWork(ApiClient.getCacheControl(), AppApplication.getToken(), changeWorkBean)
                .map(ChangeWorkResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
