/*
 * Builds the register screen's network requests for the presenter. Each method gets a service from
 * ApiClient with the same three arguments and calls one endpoint. It maps the response with an
 * identity mapper and applies the RxSchedulers.ioToMain() transformer before returning the
 * Observable.
 */
package com.torletia.teacher.ui.feature.register;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetCodeBean;
import com.torletia.teacher.bean.GradeList;
import com.torletia.teacher.bean.MessageCode;
import com.torletia.teacher.bean.Register;
import com.torletia.teacher.bean.RegisterBean;
import com.torletia.teacher.bean.SchoolList;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * All four requests use the same service lookup and pass the cache-control value and the app
 * version first. Only the endpoint and body differ.
 */
public class RegisterModel implements RegisterContract.Model {

    /**
     * The school list request passes the presenter's Object body on unchanged and returns it
     * mapped by SchoolListMapper.
     */
    @Override
    public Observable<SchoolList> getSchoolList(Object request) {
        // The version is read when the request is built, not when this model is created.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getSchoolList(ApiClient.getCacheControl(), AppApplication.getVersion(), request)
                .map(SchoolListMapper.INSTANCE).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<GradeList> getGradeList(Object request) {
        // Built the same way as getSchoolList. The untyped request goes on as the body and the
        // response passes through GradeListMapper.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getGradeList(ApiClient.getCacheControl(), AppApplication.getVersion(), request)
                .map(GradeListMapper.INSTANCE).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<MessageCode> getCode(GetCodeBean request) {
        // Sends the GetCodeBean as the body. The response passes unchanged through
        // MessageCodeMapper to the presenter's getCode subscriber.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getCode(ApiClient.getCacheControl(), AppApplication.getVersion(), request)
                .map(MessageCodeMapper.INSTANCE).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<Register> getRegister(RegisterBean request) {
        // Sends the RegisterBean as the body. The Register response passes unchanged through
        // RegisterMapper to getRegisterRequest's subscriber.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getRegister(ApiClient.getCacheControl(), AppApplication.getVersion(), request)
                .map(RegisterMapper.INSTANCE).compose(RxSchedulers.ioToMain());
    }
}
