/*
 * Drives the read-share screen: fetching the share list, sending a support and posting a comment,
 * each through mModel with the passed bean. Successful responses go to mView's returnShareList,
 * returnSupportResult and returnCommentResult. The list and comment requests also report failures
 * through showErrorTip, while a failed support is only logged.
 */
package com.torletia.teacher.ui.workmanage.presenter;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.CommentBean;
import com.torletia.teacher.bean.GetShareListBean;
import com.torletia.teacher.bean.ShareListBean;
import com.torletia.teacher.bean.SupportBean;
import com.torletia.teacher.ui.workmanage.contract.ReadShareContract;

public class ReadSharePresenter extends ReadShareContract.Presenter {

    @Override
    public void ShareListRequest(GetShareListBean bean) {
        mRxManage.add(mModel.getShareList(bean).subscribeWith(new RxSubscriber<ShareListBean>(mContext,false) {
            @Override
            protected void _onNext(ShareListBean bean) {
                mView.returnShareList(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                // Unlike the presenters in the other files, the log line here omits the server
                // message. The text reaches the user only through showErrorTip.
                LogUtils.logFormat("请求失败");
            }
        }));
    }

    @Override
    public void supportRequest(SupportBean bean) {
        mRxManage.add(mModel.support(bean).subscribeWith(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.returnSupportResult(bean);
            }

            @Override
            protected void _onError(String message) {
                // A failed support calls nothing on mView, and the log line carries no message, so
                // the only trace is the fixed log text.
                LogUtils.logFormat("请求失败");
            }
        }));
    }

    @Override
    public void commentRequest(CommentBean bean) {
        mRxManage.add(mModel.comment(bean).subscribeWith(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.returnCommentResult(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                LogUtils.logFormat("请求失败");
            }
        }));
    }
}
