/*
 * Builds the course-list request. It gets the API service, posts the request bean with the
 * cache-control and header values, casts the reply with CourseListMapper, and applies the shared
 * RxSchedulers transformer. The stream starts only when the presenter subscribes.
 */
package com.torletia.teacher.ui.feature.eagle.fragment.course;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.CourseList;
import com.torletia.teacher.bean.CourseListBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class CourseListModel implements CourseListContract.Model {
    @Override
    public Observable<CourseList> getCourseList(CourseListBean courseListBean) {
        // Concatenating with an empty string turns the header value into a String, whatever type
        // getHeaderValue returns.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getCourseList(ApiClient.getCacheControl(), AppApplication.getHeaderValue() + "", courseListBean)
                .map(CourseListMapper.instance)
                .compose(RxSchedulers.applySchedulers());
    }
}
