/*
 * Turns each view request into a model call and sends the result back. Each method subscribes an
 * RxSubscriber to the model's Observable and forwards the BaseResponse to the matching View
 * callback. mModel, mView, mContext and mRxManage come from BasePresenter, so the view and model
 * must be attached before any request is made.
 */
package com.torletia.teacher.ui.feature.checkhomework.comment;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.ReciteCommentBean;
import com.torletia.teacher.bean.RecommendBean;
import com.torletia.teacher.bean.ShareBean;

/**
 * Every subscription is added to mRxManage. Failures are only logged here; a failed comment
 * request also calls showErrorTip.
 */
public class CommentPresenter extends CommentContract.Presenter {
    public void getReciteComment(ReciteCommentBean reciteCommentBean) {
        // Only this request passes true as the second RxSubscriber argument; recommend and
        // setShareSuccess pass false.
        mRxManage.add(mModel.getReciteComment(reciteCommentBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onError(String message) {
                // stopLoading runs first on both paths, so the loading state ends whichever way
                // the request finishes.
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.returnReciteComment(baseResponse);
            }
        }));
    }

    public void recommend(RecommendBean shareSuccessBean) {
        // A failed recommend reaches the view only through stopLoading, with no error tip.
        mRxManage.add(mModel.recommend(shareSuccessBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.returnRecommend(baseResponse);
            }
        }));
    }

    public void setShareSuccess(ShareBean shareBean) {
        // Neither path touches loading state; a failure is only logged.
        mRxManage.add(mModel.setShareSuccess(shareBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnShareSuccess(baseResponse);
            }
        }));
    }
}
