/*
 * Builds the exchange-record request. It gets the API service, posts the request bean with the
 * cache-control and header values, casts the reply with ExchangeMapper, and applies the shared
 * RxSchedulers transformer. Nothing is sent until the presenter subscribes.
 */
package com.torletia.teacher.ui.feature.exchange;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ExchangeBean;
import com.torletia.teacher.bean.GetExchangeBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class ExchangeModel implements ExchangeContract.Model {
    @Override
    public Observable<ExchangeBean> getExchangeList(GetExchangeBean getExchangeBean) {
        // Concatenating with an empty string turns the header value into a String, whatever type
        // getHeaderValue returns.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getExchangeList(ApiClient.getCacheControl(), AppApplication.getHeaderValue() + "",getExchangeBean)
                .map(ExchangeMapper.instance)
                .compose(RxSchedulers.applySchedulers());
    }
}
