/*
 * Subscribes to the model's transfer call and routes the outcome to the view: an error message
 * goes to showErrorTip and each answer goes to returnTransfer. The subscription is added to
 * mRxManage, so it is held together with the presenter's other subscriptions.
 */
package com.torletia.teacher.ui.newversion.fragment.homeschool.transfer;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;

import java.util.Map;

public class ClassTransferPresenter extends ClassTransferContract.Presenter{


    @Override
    public void transferRequest(Map<String, String> map) {
        mRxManage.add(mModel.transfer(map)
                .subscribeWith(new RxSubscriber<BaseResponse<String>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(BaseResponse<String> t) {
                        mView.returnTransfer(t);
                    }
                }));
    }
}
