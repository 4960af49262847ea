/*
 * Fetches a ticket record through the contract's model and hands it to the view through
 * returnTicketRecord. The two overloads take either a request bean or a string and otherwise
 * behave alike.
 */
package com.torletia.teacher.ui.mvp.persenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.AwardRecord;
import com.torletia.teacher.bean.GetTicketRecordBean;
import com.torletia.teacher.ui.mvp.contract.AwardRecordContract;

public class AwardRecordPresenter extends AwardRecordContract.Presenter{

    public void getTicketRecord(GetTicketRecordBean getTicketRecordBean) {
        // The subscription is registered with mRxManage. On error only a fixed message is logged,
        // so the view hears nothing about a failure and returnTicketRecord is called only on
        // success.
        mRxManage.add(mModel.getTicketRecord(getTicketRecordBean).subscribeWith(new RxSubscriber<AwardRecord>(mContext, true) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(AwardRecord awardRecord) {
                mView.returnTicketRecord(awardRecord);
            }
        }));
    }

    public void getTicketRecord(String getTicketRecordBean) {
        // Same flow as the bean overload, but the plain string goes to the model's string overload
        // of getTicketRecord.
        mRxManage.add(mModel.getTicketRecord(getTicketRecordBean).subscribeWith(new RxSubscriber<AwardRecord>(mContext, true) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(AwardRecord awardRecord) {
                mView.returnTicketRecord(awardRecord);
            }
        }));
    }
}
