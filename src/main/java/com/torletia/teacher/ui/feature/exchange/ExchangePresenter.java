/*
 * Sends exchange-list requests through the Model and passes each reply to the View. The inherited
 * mModel and mView must have been set through setVM, which ExchangeActivity calls in
 * initPresenter.
 */
package com.torletia.teacher.ui.feature.exchange;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.ExchangeBean;
import com.torletia.teacher.bean.GetExchangeBean;

public class ExchangePresenter extends ExchangeContract.Presenter {
    @Override
    public void exchangeListRequest(GetExchangeBean getExchangeBean) {
        // Registering with mRxManage keeps this subscription with the presenter's others.
        mRxManage.add(mModel.getExchangeList(getExchangeBean)
                .subscribeWith(new RxSubscriber<ExchangeBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        // On failure only a log line is written, and no View callback runs.
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(ExchangeBean exchangeBean) {
                        mView.returnExchangeList(exchangeBean);
                    }
                }));
    }
}
