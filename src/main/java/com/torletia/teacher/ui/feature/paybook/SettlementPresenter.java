/*
 * Runs the settlement screen's requests. Each public method subscribes to the matching
 * SettlementModel Observable with an RxSubscriber, registers the subscription with mRxManage and
 * forwards the result to the view. It relies on mModel, mView and mContext from BasePresenter
 * being set before any call. Failures are handled differently per request: list and address errors
 * are only logged, order and check errors reach showErrorTip, and payment requests end the view's
 * loading state either way.
 */
package com.torletia.teacher.ui.feature.paybook;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.AddOrder;
import com.torletia.teacher.bean.AddOrderBean;
import com.torletia.teacher.bean.AlipayOrder;
import com.torletia.teacher.bean.BookOrder;
import com.torletia.teacher.bean.CheckAliPayBean;
import com.torletia.teacher.bean.DefaultAddress;
import com.torletia.teacher.bean.GetAlipayBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.bean.WxpayOrder;

public class SettlementPresenter extends SettlementContract.Presenter {

    public void getBookList(String token) {

    }

    public void getBookList(TokenBean tokenBean) {
        // Registers the subscription with mRxManage so it is kept with the presenter's other
        // subscriptions instead of the Disposable being dropped.
        mRxManage.add(mModel.getBookOrder(tokenBean).subscribeWith(new RxSubscriber<BookOrder>(mContext, false) {

            @Override
            protected void _onError(String message) {
                // The view is not told of this failure; returnBookOrder simply never runs.
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BookOrder bookOrder) {
                mView.returnBookOrder(bookOrder);
            }
        }));
    }

    public void getAddress(String token) {
        mRxManage.add(mModel.getDefaultAddress(token).subscribeWith(new RxSubscriber<DefaultAddress>(mContext, false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(DefaultAddress defaultAddress) {
                mView.returnDefaultAddress(defaultAddress);
            }
        }));
    }

    public void addOrder(AddOrderBean addOrderBean) {
        // Unlike the two lookups above, this subscriber gets true as its second argument, as do
        // the payment and check requests.
        mRxManage.add(mModel.addOrder(addOrderBean).subscribeWith(new RxSubscriber<AddOrder>(mContext, true) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(AddOrder addOrder) {
                mView.returnAddOrder(addOrder);
            }
        }));
    }

    public void alipayRequest(GetAlipayBean getAlipayBean) {
        mRxManage.add(mModel.AlipayOrder(getAlipayBean).subscribeWith(new RxSubscriber<AlipayOrder>(mContext, true) {

            @Override
            protected void _onError(String message) {
                // stopLoading runs on both paths, so the view's loading state ends whether the
                // request fails or succeeds; the view gets no error message here.
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(AlipayOrder o) {
                // Loading is stopped before the order reaches the view, so returnAlipayOrder runs
                // after the loading state has ended.
                mView.stopLoading();
                mView.returnAlipayOrder(o);
            }
        }));
    }

    public void wxpayRequest(GetAlipayBean getAlipayBean) {
        mRxManage.add(mModel.WxpayOrder(getAlipayBean).subscribeWith(new RxSubscriber<WxpayOrder>(mContext, true) {
            @Override
            protected void _onError(String message) {
                // Same pattern as the Alipay request: a failure only stops loading and logs.
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(WxpayOrder wxpayOrder) {
                mView.stopLoading();
                mView.returnWxpayOrder(wxpayOrder);
            }
        }));
    }

    public void checkOrderRequest(CheckAliPayBean checkAliPayBean) {
        // Like addOrder, its failure reaches the user, through showErrorTip with the error
        // message.
        mRxManage.add(mModel.checkOrder(checkAliPayBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnCheckOrder(baseResponse);
            }
        }));
    }
}
