/*
 * Fetches the reading status for the task described by a GetTaskBean and hands the ReadStatusBean
 * to mView.returnReadStatus.
 */
package com.torletia.teacher.ui.workmanage.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.ReadStatusBean;
import com.torletia.teacher.ui.workmanage.contract.ReadStatusContract;

public class ReadStatusPresenter extends ReadStatusContract.Presenter {

    @Override
    public void readStatusRequest(GetTaskBean bean) {
        mRxManage.add(mModel.getReadStatus(bean).subscribeWith(new RxSubscriber<ReadStatusBean>(mContext,true) {
            @Override
            protected void _onNext(ReadStatusBean bean) {
                mView.returnReadStatus(bean);
            }

            @Override
            protected void _onError(String message) {
                // Unlike ReadStatusDetailPresenter, a failure here is only logged; mView gets no
                // showErrorTip call.
                LogUtils.logFormat("请求失败"+message);
            }
        }));
    }
}
