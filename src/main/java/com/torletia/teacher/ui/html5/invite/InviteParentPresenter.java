/*
 * Sends three invite-page requests through mModel and hands each successful result to the matching
 * mView callback. Every call subscribes an RxSubscriber built from mContext and registers the
 * subscription with mRxManage, so the view, model and context must already be set before any
 * method runs. Failures of all three are only logged, and the view gets no callback on error, so a
 * screen waiting on a result is not told the request failed.
 */
package com.torletia.teacher.ui.html5.invite;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.RecommendForParent;
import com.torletia.teacher.bean.ShareBean;

public class InviteParentPresenter extends InviteParentContract.Presenter {
    @Override
    public void invitePage(Object body) {

        // The body goes to the model unchanged; the model's request decides its shape.
        mRxManage.add(mModel.getInvitePage(body).subscribeWith(new RxSubscriber<RecommendForParent>(mContext, false) {
            @Override
            protected void _onNext(RecommendForParent recommendForParent) {
                mView.returnRecommendForParent(recommendForParent);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }

        }));
    }

    @Override
    public void share(Object body) {

        mRxManage.add(mModel.getShare(body).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnShare(baseResponse);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }

        }));
    }

    @Override
    public void setShareSuccess(ShareBean body) {

        // Unlike the other two methods, this one takes a typed ShareBean rather than an untyped
        // body.
        mRxManage.add(mModel.setShareSuccess(body).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnShareSuccess(baseResponse);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }

        }));
    }

}
