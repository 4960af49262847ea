/*
 * Builds the settlement screen's six network requests. Each method obtains a service from
 * ApiClient with the same arguments and sends the cache-control value, the app token and a request
 * body. It passes the response through the matching identity Func to fix its type and then applies
 * RxSchedulers.ioMain(). Nothing here subscribes; SettlementPresenter subscribes to the returned
 * Observables.
 */
package com.torletia.teacher.ui.feature.paybook;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AddOrder;
import com.torletia.teacher.bean.AddOrderBean;
import com.torletia.teacher.bean.AlipayOrder;
import com.torletia.teacher.bean.BookOrder;
import com.torletia.teacher.bean.CheckAliPayBean;
import com.torletia.teacher.bean.DefaultAddress;
import com.torletia.teacher.bean.GetAlipayBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.bean.WxpayOrder;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class SettlementModel implements SettlementContract.Model {

    @Override
    public Observable<AlipayOrder> AlipayOrder(GetAlipayBean getAlipayBean) {
        // The map step only casts, so a response of another type fails the stream with
        // ClassCastException and reaches the subscriber's error path.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .alipayOrder(ApiClient.getCacheControl(), AppApplication.getToken(), getAlipayBean)
                .map(AlipayOrderFunc.INSTANCE)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<WxpayOrder> WxpayOrder(GetAlipayBean getAlipayBean) {
        // Sends the same GetAlipayBean body type as the Alipay request and differs only in the
        // service method and the result type.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .wxpayOrder(ApiClient.getCacheControl(), AppApplication.getToken(), getAlipayBean)
                .map(WxpayOrderFunc.INSTANCE)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BookOrder> getBookOrder(TokenBean tokenBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .bookOrder(ApiClient.getCacheControl(), AppApplication.getToken(), tokenBean)
                .map(BookOrderFunc.INSTANCE)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<DefaultAddress> getDefaultAddress(String token) {
        // The token argument is sent in addition to AppApplication.getToken(), not in its place.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getAddress(ApiClient.getCacheControl(), AppApplication.getToken(), token)
                .map(DefaultAddressFunc.INSTANCE)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<AddOrder> addOrder(AddOrderBean addOrderBean) {
        // getService is called on every request, and the Model holds no fields, so its methods can
        // be called in any order.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .addOrder(ApiClient.getCacheControl(), AppApplication.getToken(), addOrderBean)
                .map(AddOrderFunc.INSTANCE)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseResponse> checkOrder(CheckAliPayBean checkAliPayBean) {
        // Returns the base response type rather than a dedicated order class.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .checkOrder(ApiClient.getCacheControl(), AppApplication.getToken(), checkAliPayBean)
                .map(BaseResponseFunc.INSTANCE)
                .compose(RxSchedulers.ioMain());
    }

}
