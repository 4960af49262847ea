/*
 * Builds each request Observable for the address-list screen. Each method sends its body, with
 * cache-control and request headers, to the service from ApiClient. It then passes the reply
 * through an identity mapper and applies RxSchedulers.io_main before returning it. Nothing is sent
 * until the presenter subscribes.
 */
package com.torletia.teacher.ui.feature.paybook.address.addresslist;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AllAddress;
import com.torletia.teacher.bean.DefaultAddressBean;
import com.torletia.teacher.bean.DeleteAddress;
import com.torletia.teacher.bean.GetAddressListBean;
import com.torletia.teacher.bean.GetDeleteAddressBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * 功能：收货地址
 */
public class AddressListModel implements AddressListContract.Model{

    /**
     * 功能：获取所有地址
     */
    @Override
    public Observable<AllAddress> getAllAddress(GetAddressListBean body) {
        // All three methods get the service with the same arguments and differ only in the
        // endpoint method and the mapper.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getAllAddress(ApiClient.getCacheControl(),
                AppApplication.getRequestHeader(),body).map(AllAddressMapper.INSTANCE).compose(RxSchedulers.io_main());
    }

    /**
     * 功能：删除地址
     */
    @Override
    public Observable<DeleteAddress> deleteAddress(GetDeleteAddressBean body) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").deleteAddress(ApiClient.getCacheControl(),
                AppApplication.getRequestHeader(),body).map(DeleteAddressMapper.INSTANCE).compose(RxSchedulers.io_main());
    }

    /**
     * 功能：设置默认地址
     */
    @Override
    public Observable<BaseResponse<String>> setDefaultAddress(DefaultAddressBean body) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").setDefaultAddress(ApiClient.getCacheControl(),
                AppApplication.getRequestHeader(),body).map(BaseResponseMapper.INSTANCE).compose(RxSchedulers.io_main());
    }

}
