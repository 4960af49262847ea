/*
 * Fetches one page of prize-center data from the network service. It sends the cache-control value
 * and the app-wide token as extra arguments with the request body, then passes the reply through
 * PrizeCenterMapper.
 */
package com.torletia.teacher.ui.feature.mine.prize;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetPrizeBean;
import com.torletia.teacher.bean.PrizeCenter;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class PrizeModel implements PrizeContract.Model {


    @Override
    public Observable<PrizeCenter> getPrize(GetPrizeBean getPrizeBean) {
        // Token is taken from AppApplication and joined with an empty string, so a null token is
        // sent as "null". The shared scheduler setup from RxSchedulers is applied before the
        // presenter subscribes.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getPrize(ApiClient.getCacheControl(),
                AppApplication.getToken()+"", getPrizeBean).map(PrizeCenterMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
