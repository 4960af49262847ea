/*
 * Presenter that issues two model requests, changeWork and queryTask, each subscribed with an
 * RxSubscriber whose Disposable is handed to mRxManage. Successful results go to returnChangeWork
 * and returnQueryTask. On failure both only log the message, so the view gets no callback.
 */
package com.torletia.teacher.ui.workmanage.presenter;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.ChangeWorkBean;
import com.torletia.teacher.bean.WorkBean;
import com.torletia.teacher.ui.workmanage.contract.ChangeWorkContract;

public class ChangeWorkPresenter extends ChangeWorkContract.Presenter {
   @Override
   public void changeWorkRequest(ChangeWorkBean bean) {
      mRxManage.add(mModel.changeWork(bean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
         @Override
         protected void _onError(String message) {
            // A failed change is only logged; returnChangeWork is not called and no error tip is
            // shown.
            LogUtils.logFormat("请求失败" + message);
         }

         @Override
         protected void _onNext(BaseResponse baseResponse) {
            mView.returnChangeWork(baseResponse);
         }
      }));
   }

   @Override
   public void queryTaskRequest(String strings, String userId) {
      // strings and userId go to queryTask unchanged; this presenter does no checking of either.
      mRxManage.add(mModel.queryTask(strings, userId).subscribeWith(new RxSubscriber<WorkBean>(mContext, false) {
         @Override
         protected void _onError(String message) {
            LogUtils.logFormat("请求失败" + message);
         }

         @Override
         protected void _onNext(WorkBean bean) {
            mView.returnQueryTask(bean);
         }
      }));
   }
}
