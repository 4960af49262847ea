/*
 * Fetches the home-school list by sending the request bean, with cache-control and header values,
 * to the ApiClient service. Each result passes through HomeSchoolChecker and then the
 * RxSchedulers.ioMain transformer before the presenter subscribes.
 */
package com.torletia.teacher.ui.newversion.fragment.homeschool;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetHomeSchoolBean;
import com.torletia.teacher.bean.HomeSchool;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class HomeSchoolModel implements HomeSchoolContract.Model {
    @Override
    public Observable<HomeSchool> getHomeSchool(GetHomeSchoolBean bean) {
        return ApiClient.getService(0, BaseApplication.getContext(), "2003")
                .getHomeSchool(ApiClient.getCacheControl(), AppApplication.getHeaders(), bean)
                .map(HomeSchoolChecker.INSTANCE)
                .compose(RxSchedulers.ioMain());
    }
}
