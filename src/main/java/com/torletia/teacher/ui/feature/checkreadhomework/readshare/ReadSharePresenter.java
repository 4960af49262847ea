/*
 * Turns read-share screen actions into model requests and sends each result to one view callback.
 * Every method subscribes an RxSubscriber to the matching ReadShareModel Observable and adds it to
 * the inherited mRxManage. It relies on the inherited mModel, mView and mContext being set first.
 * Failure handling differs: only the comment request shows an error tip, only the share-list
 * request stops loading, and the rest only log.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readshare;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.CommentBean;
import com.torletia.teacher.bean.GetReadShareBean;
import com.torletia.teacher.bean.GetRecommendBean;
import com.torletia.teacher.bean.GetSetUpBean;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.ShareListBean;
import com.torletia.teacher.bean.SupportBean;

public class ReadSharePresenter extends ReadShareContract.Presenter {

    public void commentRequest(CommentBean commentBean) {
        // subscribeWith returns the subscriber itself, which is what mRxManage receives. Every
        // call adds a new one, so repeated calls start independent requests.
        mRxManage.add(mModel.comment(commentBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onError(String message) {
                // This is the only failure whose message reaches the user. returnCommentResult is
                // not called, so the view gets either the tip or the result.
                mView.showErrorTip(message);
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnCommentResult(baseResponse);
            }
        }));
    }

    public void readShareRequest(GetReadShareBean getReadShareBean) {
        mRxManage.add(mModel.getReadShare(getReadShareBean).subscribeWith(new RxSubscriber<ShareListBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                // stopLoading is called on both paths, so however the request ends the view is
                // told to stop loading. On failure no list is delivered.
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(ShareListBean shareListBean) {
                // Loading is stopped before the list is handed over, so the view receives the data
                // after its loading state has been ended.
                mView.stopLoading();
                mView.returnReadShare(shareListBean);
            }
        }));
    }

    public void setRecommend(GetRecommendBean getRecommendBean) {
        mRxManage.add(mModel.setRecommend(getRecommendBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onError(String message) {
                // This failure is only logged and the view gets no callback, so whatever the view
                // did before calling setRecommend stays as it was.
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnSetRecommend(baseResponse);
            }
        }));
    }

    public void setShareSuccess(ShareBean shareBean) {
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

    public void setUp(GetSetUpBean getSetUpBean) {
        mRxManage.add(mModel.setUp(getSetUpBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnSetUp(baseResponse);
            }
        }));
    }

    public void supportRequest(SupportBean supportBean) {
        mRxManage.add(mModel.support(supportBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onError(String message) {
                // As with setRecommend, setShareSuccess and setUp, a failed support request yields
                // only a log line and no view callback.
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnSupportResult(baseResponse);
            }
        }));
    }
}
