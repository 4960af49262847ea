/*
 * Implements the register Model. Each method gets a service from ApiClient.getService with the
 * same arguments and calls one service method with the cache-control value, the current user type
 * and the caller's body. It then applies RxSchedulers.applySchedulers before returning the
 * Observable. The implemented interface is the RegisterContract in the register feature package,
 * not the one in this bean package.
 */
package com.torletia.teacher.bean;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class RegisterModel implements com.torletia.teacher.ui.feature.register.RegisterContract.Model {
    /**
     * The four methods differ only in the service method called and the body type. A new method
     * should follow the same chain so its scheduling matches the others.
     */
    @Override
    public Observable<MessageCode> getCode(GetCodeBean getCodeBean) {
        return ApiClient.getService(0, BaseApplication.getContext(), "2003")
                .getCode(ApiClient.getCacheControl(), AppApplication.getUserType(), getCodeBean)
                .map(messageCode -> messageCode)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<GradeList> getGradeList(Object body) {
        return ApiClient.getService(0, BaseApplication.getContext(), "2003")
                .getGradeList(ApiClient.getCacheControl(), AppApplication.getUserType(), body)
                .map(gradeList -> gradeList)
                .compose(RxSchedulers.applySchedulers());
    }
    @Override
    public Observable<Register> getRegister(RegisterBean registerBean) {
        return ApiClient.getService(0, BaseApplication.getContext(), "2003")
                .getRegister(ApiClient.getCacheControl(), AppApplication.getUserType(),registerBean)
                .map(register -> register)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<SchoolList> getSchoolList(Object body) {
        return ApiClient.getService(0, BaseApplication.getContext(), "2003")
                .getSchoolList(ApiClient.getCacheControl(), AppApplication.getUserType(),body)
                .map(schoolList -> schoolList)
                .compose(RxSchedulers.applySchedulers());
    }

}
