/*
 * Builds the report detail request from the shared API client, passing the cache control value,
 * client info, both report ids and the token. The response passes through ResponseMapper and
 * RxSchedulers.applySchedulers before the presenter subscribes.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion.details;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.DataReportDetailsBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class DataReportDetailsModel implements DataReportDetailsContract.Model {

    @Override
    public Observable<BaseResponse<DataReportDetailsBean>> getReportDetail( int classReport, int gradeReport, String token) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getReportDetail(ApiClient.getCacheControl(), AppApplication.getClientInfo(), classReport, gradeReport, token)
                .map(ResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }


}
