/*
 * Implements class management against the remote API. Both methods get the same service from
 * ApiClient and call one endpoint with cache control, the token and the request bean. The reply
 * goes through a cast-only mapper, and then the shared scheduler transformer is composed on.
 */
package com.torletia.teacher.ui.mvp.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.classmanage.GetClassDataBean;
import com.torletia.teacher.bean.classmanage.GetRemoveStudentBean;
import com.torletia.teacher.ui.mvp.contract.ClassManageContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ClassManageModel implements ClassManageContract.Model {

    @Override
    public Observable<BaseResponse> getClassData(GetClassDataBean getClassData) {
        // Appending "" makes the token a String, so a null token is sent as the text "null".
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getClassList(ApiClient.getCacheControl(), AppApplication.getToken()+"", getClassData)
                .map(ClassDataMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> removeStudent(GetRemoveStudentBean getRemoveStudentBean) {
        // RemoveStudentMapper, like ClassDataMapper, returns the BaseResponse unchanged.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .removeClassStudent(ApiClient.getCacheControl(), AppApplication.getToken()+"", getRemoveStudentBean)
                .map(RemoveStudentMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

}
