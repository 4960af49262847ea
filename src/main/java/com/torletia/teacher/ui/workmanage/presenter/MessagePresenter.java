/*
 * Loads one page of messages for a user through mModel. The result goes to mView.returnMessage, or
 * the error text goes to mView.showErrorTip.
 */
package com.torletia.teacher.ui.workmanage.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.MessageBean;
import com.torletia.teacher.ui.workmanage.contract.MessageContract;

public class MessagePresenter extends MessageContract.Presenter {

    @Override
    public void messageRequest(String userId, String curPage, String pageSize) {
        // The page arguments are passed on as strings unchanged. This subscriber is built with
        // true as its flag, unlike the false used by most request presenters here.
        mRxManage.add(mModel.getMessageList(userId,curPage,pageSize).subscribeWith(new RxSubscriber<MessageBean>(mContext,true) {
            @Override
            protected void _onNext(MessageBean bean) {
                mView.returnMessage(bean);
            }

            @Override
            protected void _onError(String message) {
                // Errors are logged and passed to showErrorTip; returnMessage is never called on
                // failure.
                LogUtils.logFormat("请求失败"+message);
                mView.showErrorTip(message);
            }
        }));
    }
}
