/*
 * Builds the three network requests for the playback screen through the same ApiClient service,
 * attaching the cache-control value and the application code to each. Each method returns an
 * Observable with RxSchedulers.applySchedulers composed in, which leaves thread choice to that
 * helper, and PlayingPresenter subscribes to the results.
 */
package com.torletia.teacher.ui.feature.recite.activity.play;

import app.network.ApiClient;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.Share;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.ViewCount;
import com.torletia.teacher.bean.ViewCountBean;

import io.reactivex.rxjava3.core.Observable;

public class PlayingModel implements PlayingContract.Model {


    @Override
    public Observable<BaseResponse> setShareSuccess(ShareBean shareBean) {
        return ApiClient
                .getService(0, BaseApplication.getAppContext(), "2003")
                .setShareSuccess(ApiClient.getCacheControl(),AppApplication.getCode()+"",shareBean)
                .map(response -> response)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<Share> share(String fileMD5) {
        return ApiClient
                .getService(0, BaseApplication.getAppContext(), "2003")
                .getShareContent(ApiClient.getCacheControl(), AppApplication.getCode(),fileMD5)
                .map(share -> share)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ViewCount> viewCount(ViewCountBean viewCountBean) {
        return ApiClient
                .getService(0, BaseApplication.getAppContext(), "2003")
                .getViewCountInfo(ApiClient.getCacheControl(), AppApplication.getCode(),viewCountBean)
                .map(viewCount -> viewCount)
                .compose(RxSchedulers.applySchedulers());
    }
}
