/*
 * Presenter that submits a FeedBackBean through saveSuggestion and passes the resulting
 * BaseResponse to returnFeedBack. A failure is only logged, with no view callback.
 */
package com.torletia.teacher.ui.workmanage.presenter;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.FeedBackBean;
import com.torletia.teacher.ui.workmanage.contract.FeedBackContract;

public class FeedBackPresenter extends FeedBackContract.Presenter {
   @Override
   public void feedBackRequest(FeedBackBean bean) {
      // Unlike most subscriptions in these presenters, this RxSubscriber is built with true as its
      // second argument.
      mRxManage.add(mModel.saveSuggestion(bean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
         @Override
         protected void _onError(String message) {
            LogUtils.logFormat("请求失败" + message);
         }

         @Override
         protected void _onNext(BaseResponse baseResponse) {
            mView.returnFeedBack(baseResponse);
         }
      }));
   }
}
