/*
 * Sends the log-out request for a user id through mModel and passes the server's BaseResponse to
 * mView.returnLoginOut.
 */
package com.torletia.teacher.ui.workmanage.presenter;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.ui.workmanage.contract.SettingContract;

public class SettingPresenter extends SettingContract.Presenter {

    @Override
    public void loginOutRequest(String userId) {
        mRxManage.add(mModel.loginOut(userId).subscribeWith(new RxSubscriber<BaseResponse>(mContext,true) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.returnLoginOut(bean);
            }

            @Override
            protected void _onError(String message) {
                // A failed log-out is only logged, so returnLoginOut runs only after a successful
                // reply. Nothing the view does there happens on failure.
                LogUtils.logFormat("请求失败"+message);
            }
        }));
    }
}
