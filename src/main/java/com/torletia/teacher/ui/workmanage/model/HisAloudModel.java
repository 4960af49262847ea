/*
 * Builds the request streams for the history of read-aloud tasks. getHisAloud sends a GetTaskBean
 * and yields a HisAloudBean. deleteHisAloud sends a DeleteTaskBean and yields only a BaseResponse.
 * Both send the cache-control value and the current token and apply the RxSchedulers transformer.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.DeleteTaskBean;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.HisAloudBean;
import com.torletia.teacher.ui.workmanage.contract.HisAloudContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class HisAloudModel implements HisAloudContract.Model {

    @Override
    public Observable<HisAloudBean> getHisAloud(GetTaskBean getTaskBean) {

        // The same GetTaskBean type also drives the read-status requests, so one request object
        // shape serves several screens.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getHisAloud(ApiClient.getCacheControl(), AppApplication.getToken(), getTaskBean)
                .map(HisAloudBeanMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> deleteHisAloud(DeleteTaskBean deleteTaskBean) {

        // The delete returns only the status envelope, so callers must reload the list to see the
        // change.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .deleteHisAloud(ApiClient.getCacheControl(), AppApplication.getToken(), deleteTaskBean)
                .map(HisAloudResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
