/*
 * Builds the student login screen's two network requests. Each gets the API service from ApiClient
 * with the same arguments and passes cache control, the request header as a string, and the
 * request body. The result is composed with RxSchedulers.ioMain() and returned without
 * subscribing.
 */
package com.torletia.teacher.ui.feature.studentlogin;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.StudentLogin;
import com.torletia.teacher.bean.StudentLoginBean;
import com.torletia.teacher.bean.TokenBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class StudentLoginModel implements StudentLoginContract.Model {


    @Override
    public Observable<StudentLogin> studentLogin(StudentLoginBean bean) {
        // Appending an empty string turns the header into a String, so a null header becomes the
        // text null.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
            .studentLogin(ApiClient.getCacheControl(), AppApplication.getRequestHeader() + "", bean)
            .map(studentLogin -> studentLogin)
            .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<AllClass> getAllClass(TokenBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
            .getAllClass(ApiClient.getCacheControl(), AppApplication.getRequestHeader() + "", bean)
            .map(allClass -> allClass)
            .compose(RxSchedulers.ioMain());
    }

}
