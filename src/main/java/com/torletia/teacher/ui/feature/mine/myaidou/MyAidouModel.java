/*
 * Fetches one page of records from the network service, sending the request bean with the
 * cache-control value and the client tag turned into a string. The result then passes through the
 * identity mapper and RxSchedulers.applySchedulers before the presenter subscribes.
 */
package com.torletia.teacher.ui.feature.mine.myaidou;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetAiDouBean;
import com.torletia.teacher.bean.MyAidouBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class MyAidouModel implements MyAidouContract.Model {
    @Override
    public Observable<MyAidouBean> getMyaidou(GetAiDouBean getAiDouBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getMyaidou(ApiClient.getCacheControl(), AppApplication.getClientTag() + "", getAiDouBean)
                .map(MyAidouMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
