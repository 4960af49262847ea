/*
 * Implements the recite-task model. Each of its three requests calls the same ApiClient service
 * factory with identical arguments and passes three values: the cache-control value, the app token
 * as a string, and the request bean. Each resulting observable goes through
 * RxSchedulers.applySchedulers before it is returned, so the presenter subscribes to an observable
 * that already has its threads set.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.DeleteTaskBean;
import com.torletia.teacher.bean.GetAllReadingBean;
import com.torletia.teacher.bean.ReciteTask;
import com.torletia.teacher.bean.TokenBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class ReciteTaskModel implements ReciteTaskContract.Model {
    @Override
    public Observable<AllClass> getAllClass(TokenBean bean) {
        // Concatenating with an empty string turns the token into text; a null token would be sent
        // as the four letters null.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getAllClass(ApiClient.getCacheControl(), ""+ AppApplication.getToken(), bean)
                .map(allClass -> allClass)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ReciteTask> reciteTask(GetAllReadingBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getReciteTask(ApiClient.getCacheControl(), ""+ AppApplication.getToken(),bean)
                .map(task -> task)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> removeHomework(DeleteTaskBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .removeHomework(ApiClient.getCacheControl(), ""+ AppApplication.getToken(),bean)
                .map(response -> response)
                .compose(RxSchedulers.applySchedulers());
    }
}
