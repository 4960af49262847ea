/*
 * Declares the roles of the gift detail screen. View receives loading, error and result callbacks,
 * Model returns Observables for the detail and exchange calls, and Presenter binds both types onto
 * BasePresenter.
 */
package com.torletia.teacher.ui.feature.giftdetail;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.GetgoodsDetialBean;
import com.torletia.teacher.bean.GoodsDetail;

import io.reactivex.rxjava3.core.Observable;

public interface GoodsDetailContract {
    interface View{
        void showLoading(String bar);

        void stopLoading();

        void showErrorTip(String msg);

        void returnGoodsDetail(GoodsDetail goodsDetail);

        void returnExchangeGift(BaseResponse baseResponse);


    }

    interface Model extends BaseModel {
        Observable<GoodsDetail> getGoodsDetail(GetgoodsDetialBean bean);
        Observable<BaseResponse> exchangeGift(GetgoodsDetialBean bean);
    }

    /**
     * Holds no members; GoodsDetailPresenter supplies the request methods.
     */
    abstract class Presenter extends BasePresenter<View, GoodsDetailContract.Model> {

    }
}
