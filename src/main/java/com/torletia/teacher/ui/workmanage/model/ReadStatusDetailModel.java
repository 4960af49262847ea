/*
 * Fetches the read-status detail for a task. It sends a GetTaskBean, the cache-control value and
 * the current token, passes the ReadStatusDetailBean through ReadStatusDetailMapper, and applies
 * the RxSchedulers transformer.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.ReadStatusDetailBean;
import com.torletia.teacher.ui.workmanage.contract.ReadStatusDetailContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ReadStatusDetailModel implements ReadStatusDetailContract.Model {

    @Override
    public Observable<ReadStatusDetailBean> getReadStatusDetail(GetTaskBean getTaskBean) {

        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getReadStatusDetail(ApiClient.getCacheControl(), AppApplication.getToken(), getTaskBean)
                .map(ReadStatusDetailMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
