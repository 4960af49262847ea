/*
 * Fetches the current teacher's classes by obtaining the API service and sending the request bean
 * with cache-control and app request headers. It then passes the result through MyClassMapper and
 * applies the shared schedulers before handing the Observable to the presenter.
 */
package com.torletia.teacher.ui.feature.mine.myclass;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetMyClassBean;
import com.torletia.teacher.bean.MyClass;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class MyClassModel implements MyClassContract.Model {


    @Override
    public Observable<MyClass> getMyClass(GetMyClassBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getMyClass(ApiClient.getCacheControl(), AppApplication.getRequestHeader(),bean)
                .map(MyClassMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }



}
