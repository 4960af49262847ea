/*
 * Defines the MVP contract for the exchange-record list. The Model returns an Observable of
 * ExchangeBean for a GetExchangeBean request. The View receives the list, loading and error
 * callbacks.
 */
package com.torletia.teacher.ui.feature.exchange;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.ExchangeBean;
import com.torletia.teacher.bean.GetExchangeBean;

import io.reactivex.rxjava3.core.Observable;

public interface ExchangeContract {

    interface Model extends BaseModel {
        Observable<ExchangeBean> getExchangeList(GetExchangeBean getExchangeBean);
    }

    interface View {
        void returnExchangeList(ExchangeBean exchangeBean);
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * ExchangePresenter implements this, and ExchangeActivity calls it for every page or
         * refresh.
         */
        public abstract void exchangeListRequest(GetExchangeBean getExchangeBean);
    }
}
