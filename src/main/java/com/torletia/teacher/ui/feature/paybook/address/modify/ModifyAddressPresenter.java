/*
 * Subscribes to the model's update request and passes its outcome to the view: a response goes to
 * returnModifyAddress, and an error message goes to showErrorTip. The subscription is added to
 * mRxManage alongside the presenter's other subscriptions.
 */
package com.torletia.teacher.ui.feature.paybook.address.modify;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.AddNewAddressBean;

public class ModifyAddressPresenter extends ModifyAddressContract.Presenter {

    public void ModifyAddress(AddNewAddressBean addNewAddressBean) {
        // mContext and the true flag go to RxSubscriber. On the error path only showErrorTip is
        // called, which the activity leaves empty.
        mRxManage.add(mModel.modifyAddress(addNewAddressBean).subscribeWith((new RxSubscriber<BaseResponse<String>>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse<String> modifyAddressBean) {
                mView.returnModifyAddress(modifyAddressBean);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
                mView.showErrorTip(message);
            }
        })));
    }
}
