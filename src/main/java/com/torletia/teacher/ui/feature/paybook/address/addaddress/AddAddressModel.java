/*
 * Sends a new address to the service from ApiClient with the cache-control value and the app
 * token, then applies the shared scheduler transformer. Unlike the other models shown, this one
 * maps the answer through nothing, so nothing is logged at this layer.
 */
package com.torletia.teacher.ui.feature.paybook.address.addaddress;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AddNewAddress;
import com.torletia.teacher.bean.AddNewAddressBean;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class AddAddressModel implements AddAddressContract.Model {

    //增加收货地址
    @Override
    public Observable<AddNewAddress> addAddress(AddNewAddressBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .AddNewAddress(ApiClient.getCacheControl(), AppApplication.getToken(), bean)
                .compose(RxSchedulers.applySchedulers());
    }
}
