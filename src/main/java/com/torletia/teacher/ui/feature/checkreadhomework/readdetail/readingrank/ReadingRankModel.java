/*
 * Builds the ranking and share requests for the ranking screen as Observables. Each fetches the
 * service with the same three arguments and sends the cache-control value, the version code as
 * text and the request bean. The result then passes through an identity mapper and
 * RxSchedulers.applySchedulers.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readdetail.readingrank;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ReadingRank;
import com.torletia.teacher.bean.ReadingRankBean;
import com.torletia.teacher.bean.ShareBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class ReadingRankModel implements ReadingRankContract.Model {
    @Override
    public Observable<ReadingRank> readRank(ReadingRankBean readingRankBean) {
        // ReadingRankPresenter.readRank subscribes to this request. Its bean carries the token,
        // task id and class id that the activity read in initView.
        return ApiClient.getService(0,BaseApplication.getAppContext(),"2003")
                .readingRank(ApiClient.getCacheControl(),
                        AppApplication.getVersionCode() + "",readingRankBean)
                .map(ReadingRankMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> setShareSuccess(ShareBean shareBean) {
        return ApiClient.getService(0,BaseApplication.getAppContext(),"2003")
                .setShareSuccess(ApiClient.getCacheControl(),
                        AppApplication.getVersionCode() + "",shareBean)
                .map(ReadingRankResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
