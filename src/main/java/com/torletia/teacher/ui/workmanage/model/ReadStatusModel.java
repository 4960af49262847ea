/*
 * Fetches the read status for a task as a ReadStatusBean. It sends a GetTaskBean, the
 * cache-control value and the token read at call time, then maps the result through
 * ReadStatusMapper.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.ReadStatusBean;
import com.torletia.teacher.ui.workmanage.contract.ReadStatusContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ReadStatusModel implements ReadStatusContract.Model {

    @Override
    public Observable<ReadStatusBean> getReadStatus(GetTaskBean getTaskBean) {

        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getReadStatus(ApiClient.getCacheControl(), AppApplication.getToken(), getTaskBean)
                .map(ReadStatusMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
