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

import io.reactivex.rxjava3.core.n;

/**
 * All four requests use the same service lookup and pass the cache-control value and current user
 * id first. Only the endpoint and body differ.
 */
public class RegisterModel implements RegisterContract.Model {

    @Override
    public n<SchoolList> getSchoolList(Object request) {
        // The user id is read when the request is built, not when this model is created.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .fetchSchoolList(ApiClient.getCacheControl(), AppApplication.getUserId(), request)
                .map(SchoolListMapper.INSTANCE).compose(RxSchedulers.ioToMain());
    }

    @Override
    public n<GradeList> getGradeList(Object request) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .fetchGradeList(ApiClient.getCacheControl(), AppApplication.getUserId(), request)
                .map(GradeListMapper.INSTANCE).compose(RxSchedulers.ioToMain());
    }

    @Override
    public n<MessageCode> getCode(GetCodeBean request) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .postCode(ApiClient.getCacheControl(), AppApplication.getUserId(), request)
                .map(MessageCodeMapper.INSTANCE).compose(RxSchedulers.ioToMain());
    }

    @Override
    public n<Register> getRegister(RegisterBean request) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .postRegister(ApiClient.getCacheControl(), AppApplication.getUserId(), request)
                .map(RegisterMapper.INSTANCE).compose(RxSchedulers.ioToMain());
    }
}
