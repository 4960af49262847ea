/*
 * Starts the task-report request from the model and adds the subscription to mRxManage. It then
 * sends each reply to the view's returnTaskReport and each error message to showErrorTip.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.basebean.BaseResponse;

public class WorkpaperPresenter extends WorkpaperContract.Presenter {

    @Override
    public void taskReportRequest(int taskId) {
        mRxManage.add(mModel.taskReport(taskId)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.returnTaskReport(baseResponse);
                    }
                }));
    }
}
