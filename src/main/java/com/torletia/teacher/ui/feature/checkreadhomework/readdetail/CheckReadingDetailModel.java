/*
 * Builds the reading-detail and share requests for the reading-detail screen as Observables. Both
 * methods fetch the service with the same three arguments and send the cache-control value, the
 * version code as text and the request bean. Each then passes the result through an identity
 * mapper and RxSchedulers.applySchedulers.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readdetail;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.ReadindDetail;
import com.torletia.teacher.bean.ShareBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class CheckReadingDetailModel implements CheckReadingDetailContract.Model {

    @Override
    public Observable<ReadindDetail> getReadingDetail(GetReadingDetailBean getReadingDetailBean) {
        // The version code becomes a String by concatenation with an empty string.
        // ReadingDetailMapper returns its input unchanged, so subscribers get the service's own
        // ReadindDetail.
        return ApiClient.getService(0,BaseApplication.getAppContext(),"2003")
                .getReadingDetail(ApiClient.getCacheControl(),
                        AppApplication.getVersionCode() + "",getReadingDetailBean)
                .map(ReadingDetailMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> setShareSuccess(ShareBean shareBean) {
        return ApiClient.getService(0,BaseApplication.getAppContext(),"2003")
                .setShareSuccess(ApiClient.getCacheControl(),
                        AppApplication.getVersionCode() + "",shareBean)
                .map(ReadingDetailResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
