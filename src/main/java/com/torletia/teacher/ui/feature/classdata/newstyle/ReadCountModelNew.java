/*
 * Implements the reading-count model by building network calls through ApiClient. Each call sends
 * the cache-control value, the app's request header and the caller's bean, then returns an
 * observable composed with the project's scheduler transformer.
 */
package com.torletia.teacher.ui.feature.classdata.newstyle;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ReadCount;
import com.torletia.teacher.bean.ReadCountDataBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ReadCountModelNew implements ReadCountContractNew.Model {

    @Override
    public Observable<TeacherClassBean> getTeacherClass(TokenBean bean) {
        // Both methods fetch the service with the same three arguments, so a change to which
        // service is used must be made in both places.
        return ApiClient.getService(
                0,
                BaseApplication.getAppContext(),
                "2003")
                .getClasses(
                        ApiClient.getCacheControl(),
                        AppApplication.getHeader(),
                        bean
                )
                .map(teacherClassBean -> teacherClassBean)
                .compose(RxSchedulers.<TeacherClassBean>applySchedulers());
    }

    @Override
    public Observable<ReadCount> getClassData(ReadCountDataBean bean) {
        return ApiClient.getService(
                0,
                BaseApplication.getAppContext(),
                "2003")
                .getClassData(
                        ApiClient.getCacheControl(),
                        AppApplication.getHeader(),
                        bean
                )
                .map(readCount -> readCount)
                .compose(RxSchedulers.<ReadCount>applySchedulers());
    }
}
