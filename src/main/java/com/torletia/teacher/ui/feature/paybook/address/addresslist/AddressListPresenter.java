/*
 * Runs the three address requests. Each method subscribes to the model's Observable and adds the
 * subscription to mRxManage. On success it calls stopLoading and then the matching view callback.
 * On error it calls stopLoading and logs a fixed message without telling the view anything more.
 */
package com.torletia.teacher.ui.feature.paybook.address.addresslist;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.AllAddress;
import com.torletia.teacher.bean.DefaultAddressBean;
import com.torletia.teacher.bean.DeleteAddress;
import com.torletia.teacher.bean.GetAddressListBean;
import com.torletia.teacher.bean.GetDeleteAddressBean;

/**
 * 功能：收货地址
 */
public class AddressListPresenter extends AddressListContract.Presenter {

    /**
     * 功能：获取所有地址集合
     */
    public void getAllAddress(GetAddressListBean body) {
        mRxManage.add(mModel.getAllAddress(body).subscribeWith(new RxSubscriber<AllAddress>(mContext, true) {
            @Override
            protected void _onNext(AllAddress allAddress) {
                // The loading dialog is dismissed before the view updates its list.
                mView.stopLoading();
                mView.returnAllAddress(allAddress);
            }

            @Override
            protected void _onError(String message) {
                // The view gets no return call here, so rows, spinner and footer stay as they were
                // and the message is not shown.
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
            }
        }));
    }

    /**
     * 功能：删除地址
     */
    public void deleteAddress(GetDeleteAddressBean body) {
        mRxManage.add(mModel.deleteAddress(body).subscribeWith(new RxSubscriber<DeleteAddress>(mContext, true) {
            @Override
            protected void _onNext(DeleteAddress deleteAddress) {
                mView.stopLoading();
                // The view checks rspCode itself; this path forwards any reply that parsed.
                mView.returnDeleteAddress(deleteAddress);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
            }
        }));
    }

    /**
     * 功能：设置默认地址
     */
    public void setDefaultAddress(DefaultAddressBean body) {
        mRxManage.add(mModel.setDefaultAddress(body).subscribeWith(new RxSubscriber<BaseResponse<String>>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse<String> defaultAddress) {
                mView.stopLoading();
                // On success the view broadcasts "success_address", which leads back to
                // getAllAddress here.
                mView.returnDefaultAddress(defaultAddress);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
            }
        }));
    }

}
