/*
 * Defines the roles that PrizeModel, PrizePresenter and PrizeActivity fill: Model fetches a page
 * of prize data as an Observable, Presenter pairs a View with a Model, and View receives loading,
 * error and result callbacks.
 */
package com.torletia.teacher.ui.feature.mine.prize;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.GetPrizeBean;
import com.torletia.teacher.bean.PrizeCenter;

import io.reactivex.rxjava3.core.Observable;

public interface PrizeContract {

    interface Model extends BaseModel {
        Observable<PrizeCenter> getPrize(GetPrizeBean getPrizeBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }

    interface View{

        void showLoading(String title);
        void stopLoading();
        void showErrorTip(String msg);

        /**
         * Called once for each successful page reply.
         */
        void returnPrize(PrizeCenter prizeCenter);
    }
}
