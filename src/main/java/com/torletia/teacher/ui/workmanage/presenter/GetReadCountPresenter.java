/*
 * Presenter that asks the model for a ReadTaskBean through getReadCount and hands it to
 * returnReadCount. Errors are only logged, so the view gets no call on failure.
 */
package com.torletia.teacher.ui.workmanage.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.GetReadTaskBean;
import com.torletia.teacher.bean.ReadTaskBean;
import com.torletia.teacher.ui.workmanage.contract.GetReadCountContract;

public class GetReadCountPresenter extends GetReadCountContract.Presenter {
   @Override
   public void readCountRequest(GetReadTaskBean schoolId) {
      // The parameter is a GetReadTaskBean, passed whole to getReadCount even though it is named
      // schoolId.
      mRxManage.add(mModel.getReadCount(schoolId).subscribeWith(new RxSubscriber<ReadTaskBean>(mContext, false) {
         @Override
         protected void _onError(String message) {
            LogUtils.logFormat("请求失败" + message);
         }

         @Override
         protected void _onNext(ReadTaskBean chooseSchoolBean) {
            mView.returnReadCount(chooseSchoolBean);
         }
      }));
   }
}
