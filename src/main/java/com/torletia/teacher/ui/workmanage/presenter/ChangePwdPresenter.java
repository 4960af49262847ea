/*
 * Sends a password change through the model and subscribes with an RxSubscriber whose Disposable
 * is handed to mRxManage. A result goes to returnchangePwdResult; a failure goes to showErrorTip
 * and then a log line.
 */
package com.torletia.teacher.ui.workmanage.presenter;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.ChangePwdBean;
import com.torletia.teacher.ui.workmanage.contract.ChangePwdContract;

public class ChangePwdPresenter extends ChangePwdContract.Presenter {

   @Override
   public void changePwdRequest(ChangePwdBean changePwdBean) {
      mRxManage.add(((ChangePwdContract.Model) mModel).changePwd(changePwdBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {

         @Override
         protected void _onError(String message) {
            mView.showErrorTip(message);

            // The logged text is fixed and leaves out message, unlike the other presenters here,
            // which append it.
            LogUtils.logFormat("请求失败");
         }

         @Override
         protected void _onNext(BaseResponse baseResponse) {

            mView.returnchangePwdResult(baseResponse);
         }
      }));
   }

}
