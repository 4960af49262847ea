/*
 * Runs the screen's two requests and routes their results back to the view. Each method subscribes
 * an RxSubscriber to the model's Observable and forwards a reply to the matching view callback. It
 * then registers the subscription with mRxManage so the base presenter keeps hold of it.
 */
package com.torletia.teacher.ui.feature.giftdetail;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.GetgoodsDetialBean;
import com.torletia.teacher.bean.GoodsDetail;

public class GoodsDetailPresenter extends GoodsDetailContract.Presenter {


    /**
     * Called from GiftDetailActivity.getData with token and goods id. The reply reaches
     * returnGoodsDetail, which fills the screen and sets the price.
     */
    public void getGoodsDetialRequest(GetgoodsDetialBean bean) {
        mRxManage.add(
                mModel.getGoodsDetail(bean)
                        .subscribeWith(new RxSubscriber<GoodsDetail>(mContext, false) {
                            @Override
                            protected void _onNext(GoodsDetail goodsDetail) {
                                mView.returnGoodsDetail(goodsDetail);
                            }

                            @Override
                            protected void _onError(String message) {
                                // On failure the detail request reports the error to the view
                                // and logs it.
                                mView.showErrorTip(message);
                                LogUtils.logFormat("请求失败");
                            }
                        })
        );
    }

    /**
     * Called from exchange with a bean that also carries the count. Every reply reaches
     * returnExchangeGift, which decides success from rspCode; only a failed request takes
     * _onError.
     */
    public void exchangeRequest(GetgoodsDetialBean bean) {
        mRxManage.add(
                mModel.exchangeGift(bean)
                        .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                            @Override
                            protected void _onNext(BaseResponse baseResponse) {
                                mView.returnExchangeGift(baseResponse);
                            }

                            @Override
                            protected void _onError(String message) {
                                // Same error path as the detail request.
                                mView.showErrorTip(message);
                                LogUtils.logFormat("请求失败");
                            }
                        })
        );
    }
}
