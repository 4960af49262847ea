/*
 * Fetches a ReadTaskBean for a GetReadTaskBean request through ApiClient. It sends the
 * cache-control value and the token read at call time, maps the result with
 * GetReadCountBeanMapper, and then applies the RxSchedulers transformer.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetReadTaskBean;
import com.torletia.teacher.bean.ReadTaskBean;
import com.torletia.teacher.ui.workmanage.contract.GetReadCountContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class GetReadCountModel implements GetReadCountContract.Model {

    @Override
    public Observable<ReadTaskBean> getReadCount(GetReadTaskBean getReadTaskBean) {

        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getReadCount(ApiClient.getCacheControl(), AppApplication.getToken(), getReadTaskBean)
                .map(GetReadCountBeanMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
