/*
 * Sends the history-aloud fetch and the delete request through mModel and hands each decoded
 * response to mView. Both methods share one shape: build the model's observable from the passed
 * bean, subscribe an RxSubscriber, and register it with mRxManage. mModel, mView, mContext and
 * mRxManage come from the HisAloudContract.Presenter base, so they must be set before either
 * request is made.
 */
package com.torletia.teacher.ui.workmanage.presenter;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.DeleteTaskBean;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.HisAloudBean;
import com.torletia.teacher.ui.workmanage.contract.HisAloudContract;

public class HisAloudPresenter extends HisAloudContract.Presenter {

    @Override
    public void hisAloudRequest(GetTaskBean bean) {
        mRxManage.add(mModel.getHisAloud(bean).subscribeWith(new RxSubscriber<HisAloudBean>(mContext, false) {
            @Override
            protected void _onNext(HisAloudBean bean) {
                mView.returnHisAloud(bean);
            }

            @Override
            protected void _onError(String message) {
                // On failure only a log line with the server message is written; mView receives no
                // call.
                LogUtils.logFormat("请求失败"+message);
            }
        }));
    }

    @Override
    public void deleteTaskRequest(DeleteTaskBean bean) {
        mRxManage.add(mModel.deleteHisAloud(bean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.returnDelete(bean);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败"+message);
            }
        }));
    }
}
