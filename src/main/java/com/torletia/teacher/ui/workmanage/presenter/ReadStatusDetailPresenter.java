/*
 * Fetches the reading status detail for the task described by a GetTaskBean and gives it to mView.
 * On failure it shows the error text instead.
 */
package com.torletia.teacher.ui.workmanage.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.ReadStatusDetailBean;
import com.torletia.teacher.ui.workmanage.contract.ReadStatusDetailContract;

public class ReadStatusDetailPresenter extends ReadStatusDetailContract.Presenter {

    @Override
    public void readStatusDetailRequest(GetTaskBean bean) {
        // The subscription is added to mRxManage, so it is held together with the presenter's
        // other requests.
        mRxManage.add(mModel.getReadStatusDetail(bean).subscribeWith(new RxSubscriber<ReadStatusDetailBean>(mContext,false) {
            @Override
            protected void _onNext(ReadStatusDetailBean bean) {
                mView.returnReadStatusDetail(bean);
            }

            @Override
            protected void _onError(String message) {
                // Errors are logged and passed to showErrorTip; returnReadStatusDetail is called
                // only on success.
                LogUtils.logFormat("请求失败"+message);
                mView.showErrorTip(message);
            }
        }));
    }
}
