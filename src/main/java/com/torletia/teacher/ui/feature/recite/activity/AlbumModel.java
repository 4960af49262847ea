/*
 * Builds the two album network requests for AlbumPresenter. Each gets the API service from
 * ApiClient, calls one endpoint with the request bean, passes items through an identity map, and
 * applies the RxSchedulers.ioMain transformer before handing back the Observable. Requests start
 * only when the presenter subscribes.
 */
package com.torletia.teacher.ui.feature.recite.activity;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ChineseClass;
import com.torletia.teacher.bean.ChineseClassBean;
import com.torletia.teacher.bean.SinologyInfo;
import com.torletia.teacher.bean.SinologyInfoBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class AlbumModel implements AlbumContract.Model {
    @Override
    public Observable<SinologyInfo> getSinologyInfo(SinologyInfoBean sinologyInfoBean) {
        // Both calls pass the same service arguments (0, the app context, "2003"), plus the
        // cache-control value and the version code. map(x -> x) passes each item through unchanged.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getSinologyInfo(ApiClient.getCacheControl(), AppApplication.getVersionCode(), sinologyInfoBean)
                .map(sinologyInfo -> sinologyInfo)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<ChineseClass> hotSinology(ChineseClassBean chineseClassBean) {
        // Built the same way as getSinologyInfo. Only the endpoint and the bean and response types
        // differ.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .hotSinology(ApiClient.getCacheControl(), AppApplication.getVersionCode(), chineseClassBean)
                .map(chineseClass -> chineseClass)
                .compose(RxSchedulers.ioMain());
    }
}
