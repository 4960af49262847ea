/*
 * Fetches the eagle screen's banner, grade, month and course-list data from the network service.
 * Each method builds one request and returns it as an Observable for the presenter to subscribe
 * to.
 */
package com.torletia.teacher.ui.feature.eagle;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.CourseList;
import com.torletia.teacher.bean.CourseListBean;
import com.torletia.teacher.bean.EagleBanner;
import com.torletia.teacher.bean.EagleGrade;
import com.torletia.teacher.bean.EagleMonth;

import app.network.ApiClient;

import com.torletia.base.baserx.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;

/**
 * Every request uses the same getService(0, BaseApplication.getAppContext(), "2003") service,
 * the shared cache-control value and AppApplication.getAppCode() turned into a string with ""+.
 * The identity map changes nothing, and compose(RxSchedulers.applySchedulers()) runs last on each
 * request.
 */
public class EagleModel implements EagleContract.Model {

    @Override
    public Observable<EagleBanner> getBanner(String token) {
        // The login token is the third argument here; the grade and month requests pass their
        // untyped object in that place, and the course-list request passes the CourseListBean.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getEagleBanner(
				ApiClient.getCacheControl()
                                ,""+ AppApplication.getAppCode()
                                ,token)
                .map(banner -> banner)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<EagleGrade> getGrade(Object object) {
        // EagleActivity calls this with null, so from that screen the service receives a null
        // third argument.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getEagleGrade(
				ApiClient.getCacheControl()
                ,""+ AppApplication.getAppCode()
                ,object)
                .map(grade -> grade)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same request shape as getGrade, differing only in the service method called and the
     * EagleMonth result type.
     */
    @Override
    public Observable<EagleMonth> getMonth(Object object) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getEagleMonth(
				ApiClient.getCacheControl()
                ,""+ AppApplication.getAppCode()
                ,object)
                .map(month -> month)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<CourseList> getCourseList(CourseListBean bean) {
        // Unlike the other three requests, a failure here is passed by the presenter to the view
        // as an error tip.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getCourseList(
				ApiClient.getCacheControl()
                ,""+ AppApplication.getAppCode()
                ,bean)
        .map(list -> list)
                .compose(RxSchedulers.applySchedulers());
    }

}
