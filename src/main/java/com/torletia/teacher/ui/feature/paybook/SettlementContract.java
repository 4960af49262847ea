/*
 * Groups the settlement screen's MVP pieces. The Model issues six requests that return
 * Observables, and the Presenter subscribes to them. The View receives each result through a
 * matching return callback, or gets an error, loading or stop-loading call. The Presenter class
 * only fixes BasePresenter's type parameters, so subclasses get typed View and Model references.
 */
package com.torletia.teacher.ui.feature.paybook;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.AddOrder;
import com.torletia.teacher.bean.AddOrderBean;
import com.torletia.teacher.bean.AlipayOrder;
import com.torletia.teacher.bean.BookOrder;
import com.torletia.teacher.bean.CheckAliPayBean;
import com.torletia.teacher.bean.DefaultAddress;
import com.torletia.teacher.bean.GetAlipayBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.bean.WxpayOrder;

import io.reactivex.rxjava3.core.Observable;

public interface SettlementContract {


    interface View {
        void returnBookOrder(BookOrder bookOrder);
        void returnDefaultAddress(DefaultAddress defaultAddress);
        void returnAddOrder(AddOrder addOrder);
        void returnAlipayOrder(AlipayOrder alipayOrder);
        void returnWxpayOrder(WxpayOrder wxpayOrder);
        void returnCheckOrder(BaseResponse response);
        void showErrorTip(String message);
        void showLoading(String m);
        void stopLoading();
    }

    interface Model extends BaseModel{
        Observable<BookOrder> getBookOrder(TokenBean tokenBean);
        Observable<DefaultAddress> getDefaultAddress(String token);
        Observable<AddOrder> addOrder(AddOrderBean addOrderBean);
        Observable<AlipayOrder> AlipayOrder(GetAlipayBean getAlipayBean);
        /**
         * Takes the same GetAlipayBean request type as the Alipay call.
         */
        Observable<WxpayOrder> WxpayOrder(GetAlipayBean aliPayBean);
        Observable<BaseResponse> checkOrder(CheckAliPayBean checkAliPayBean);
    }

    /**
     * Adds no members; it exists so SettlementPresenter extends BasePresenter with these View and
     * Model types.
     */
    class Presenter extends BasePresenter<SettlementContract.View,SettlementContract.Model> {
    }

}
