/*
 * Builds both login-screen network calls on the same service, index 0 with "2003". Each call
 * receives the cache-control value, the application's request header and a request bean. Results
 * pass through identity mappers and then RxSchedulers.applySchedulers.
 */
package com.torletia.teacher.ui.feature.login;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.LoginBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class LoginModel implements LoginContract.Model {

    @Override
    public Observable<TeacherClassBean> getClasses(TokenBean tokenBean) {
        return ApiClient.getService(0, BaseApplication
                .getAppContext(), "2003").getClasses(ApiClient.getCacheControl(),AppApplication.getRequestHeader(),tokenBean).map(TeacherClassMapper.INSTANCE).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> userLogin(LoginBean loginBean) {
        // The password inside loginBean has already been RSA-encrypted by the activity.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").login(ApiClient.getCacheControl(),AppApplication.getRequestHeader(),loginBean).map(UserLoginMapper.INSTANCE).compose(RxSchedulers.applySchedulers());
    }

}
