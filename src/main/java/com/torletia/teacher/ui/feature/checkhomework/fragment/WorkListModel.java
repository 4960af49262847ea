/*
 * Builds the three network calls for the homework list. Each gets the API service and passes cache
 * control and the app token with the request body. The result is mapped through an identity
 * mapper, and the shared schedulers transformer is applied.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.DeleteTaskBean;
import com.torletia.teacher.bean.TokenBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class WorkListModel implements WorkListContract.Model {
    @Override
    public Observable<AllClass> getAllClass(TokenBean token) {
        return ApiClient.getService(0,BaseApplication.getAppContext(),"2003")
                .getAllClass(ApiClient.getCacheControl(),AppApplication.getToken()+"",token)
                .map(AllClassMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> removeHomework(DeleteTaskBean token) {
        return ApiClient.getService(0,BaseApplication.getAppContext(),"2003")
                .removeHomework(ApiClient.getCacheControl(),AppApplication.getToken()+"",token)
                .map(RemoveHomeworkMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> requestClassTaskList(Map<String, Object> map) {
        return ApiClient.getService(0, BaseApplication.getAppContext(),"2003")
                .getClassTaskList(ApiClient.getCacheControl(), AppApplication.getToken(), map)
                .map(ClassTaskListMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
