/*
 * Builds the two school-magazine requests from ApiClient's service and returns them as Observables
 * with RxSchedulers' schedulers applied. Each request sends ApiClient's cache-control value and
 * the app version code as a string. Each result then passes through an identity mapper that only
 * checks the item's type.
 */
package com.torletia.teacher.ui.html5.schoolmagazine;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.SchoolMagazine;
import com.torletia.teacher.bean.ShareBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class SchoolMagazineModel implements SchoolMagazineContract.Model {

    @Override
    public Observable<SchoolMagazine> schoolMagazine(String token) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .schoolMagazine(ApiClient.getCacheControl(), AppApplication.getVersionCode() + "", token).map(SchoolMagazineMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());

    }

    @Override
    public Observable<BaseResponse> setShareSuccess(ShareBean shareBean) {
        // The reply is cast through SchoolResponseMapper, so an item that is not a BaseResponse
        // errors the stream.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .setShareSuccess(ApiClient.getCacheControl(), AppApplication.getVersionCode() + "",shareBean).map(SchoolResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());

    }
}
