/*
 * Sends a comment through the model and reports the outcome to the view.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readshare.review;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.teacher.bean.GetReadShareBean;

public class ReviewPresenter extends ReviewContract.Presenter {

    /**
     * 提交点评
     */
    @Override
    public void commentSubmit(GetReadShareBean bean) {
        // The subscription is added to mRxManage; both the error path and the success path call
        // stopLoading before reporting, so the view's loading state ends whichever way the request
        // finishes.
        mRxManage.add(mModel.commentSubmit(bean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.commentSubmit(baseResponse);
            }
        }));
    }
}
