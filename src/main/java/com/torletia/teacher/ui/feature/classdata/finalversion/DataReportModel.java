/*
 * Implements the data-report Model by calling the ApiClient service with the current user id from
 * AppApplication. One call fetches the class list for a token, and the other fetches one page of
 * reports for a class. Each response is passed on unchanged, with scheduling taken from
 * RxSchedulers.ioMain().
 */
package com.torletia.teacher.ui.feature.classdata.finalversion;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.DataReportBean;
import com.torletia.teacher.bean.TokenBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * 数据报告
 */

public class DataReportModel implements DataReportContract.Model {

    @Override
    public Observable<AllClass> getAllTask(TokenBean token) {
        // The uid is turned into a String for getAllClass, but getReport receives it as it is.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getAllClass(ApiClient.getCacheControl(), "" + AppApplication.getUid(), token)
                .map(allClass -> allClass)
                .compose(RxSchedulers.ioMain());
    }

    //数据报告
    @Override
    public Observable<DataReportBean> getDataReport(int pageIndex, int pageSize, int classId, String token) {
        // Each call gets the service again with the same arguments and cache-control header, so
        // both requests use the same service setup.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getReport(ApiClient.getCacheControl(), AppApplication.getUid(), pageIndex, pageSize, classId, token)
                .map(dataReportBean -> dataReportBean)
                .compose(RxSchedulers.ioMain());
    }
}
