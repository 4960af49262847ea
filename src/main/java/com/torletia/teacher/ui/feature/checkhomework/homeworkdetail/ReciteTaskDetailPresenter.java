/*
 * Runs the three Model requests and sends each outcome to the View. Every method subscribes an
 * RxSubscriber that forwards the value to the matching return callback, then registers that
 * subscription with mRxManage. The fields mModel, mView, mContext and mRxManage come from
 * BasePresenter, so a View and a Model must be attached before any of these methods is called, or
 * the first dereference throws.
 */
package com.torletia.teacher.ui.feature.checkhomework.homeworkdetail;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.GetReciteTaskDetailBean;
import com.torletia.teacher.bean.ReciteCompleteList;
import com.torletia.teacher.bean.ReciteTaskDetail;
import com.torletia.teacher.bean.ShareBean;

public class ReciteTaskDetailPresenter extends ReciteTaskDetailContract.Presenter {
    /**
     * Fetches the task detail; on failure it logs a fixed line and passes the message to
     * showErrorTip.
     */
    public void reciteTaskDetailRequest(GetReciteTaskDetailBean reciteTaskDetailBean) {
        RxSubscriber rxSubscriber = mModel.getReciteTaskDetail(reciteTaskDetailBean)
                .subscribeWith(new RxSubscriber<ReciteTaskDetail>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(ReciteTaskDetail reciteTaskDetail) {
                        mView.returnReciteTaskDetail(reciteTaskDetail);
                    }
                });
        mRxManage.add(rxSubscriber);

    }

    /**
     * Follows the same flow as reciteTaskDetailRequest but for the completion list, which it
     * delivers through returnReciteCompleteList.
     */
    public void getCompleteList(GetReciteTaskDetailBean reciteTaskDetailBean) {
        RxSubscriber rxSubscriber = mModel.getCompleteList(reciteTaskDetailBean)
                .subscribeWith(new RxSubscriber<ReciteCompleteList>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(ReciteCompleteList reciteCompleteList) {
                        mView.returnReciteCompleteList(reciteCompleteList);
                    }
                });
        mRxManage.add(rxSubscriber);

    }

    /**
     * Reports a successful share. Unlike the other two methods, a failure here is only logged and
     * never reaches the View.
     */
    public void setShareSuccess(ShareBean shareBean) {
        RxSubscriber rxSubscriber = mModel.setShareSuccess(shareBean)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.returnShareSuccess(baseResponse);
                    }
                });
        mRxManage.add(rxSubscriber);

    }
}
