/*
 * Subscribes to the model's add-address request and passes each answer to the view's
 * returnAddAddress, whatever its code, so the view decides whether to close. An error only writes
 * a log line; the view is not called and the screen stays as it was.
 */
package com.torletia.teacher.ui.feature.paybook.address.addaddress;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.AddNewAddress;
import com.torletia.teacher.bean.AddNewAddressBean;

public class AddAddressPresenter extends AddAddressContract.Presenter {

    @Override
    public void addAddressRequest(AddNewAddressBean bean) {
        mRxManage.add(mModel.addAddress(bean).subscribeWith(new RxSubscriber<AddNewAddress>(mContext, true) {
            @Override
            protected void _onNext(AddNewAddress addNewAddress) {
                mView.returnAddAddress(addNewAddress);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败" + message);
            }
        }));
    }
}
