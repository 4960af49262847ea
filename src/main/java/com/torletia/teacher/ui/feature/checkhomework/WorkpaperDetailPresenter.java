/*
 * Starts the detail request from the model and adds the subscription to mRxManage. It then sends
 * each reply to the view's returnReciteStudentDetail and each error message to showErrorTip.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.basebean.BaseResponse;

public class WorkpaperDetailPresenter extends WorkpaperDetailContract.Presenter{

    @Override
    public void reciteStudentDetailRequest(int reciteTaskId) {
        mRxManage.add(mModel.reciteStudentDetail(reciteTaskId)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.returnReciteStudentDetail(baseResponse);
                    }
                }));
    }
}
