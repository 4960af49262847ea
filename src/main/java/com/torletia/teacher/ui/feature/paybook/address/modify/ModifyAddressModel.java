/*
 * Builds the address-update request through ApiClient's service, passing a cache-control value,
 * the application token and the bean. It then maps the reply to BaseResponse and applies
 * RxSchedulers.ioMain for threading.
 */
package com.torletia.teacher.ui.feature.paybook.address.modify;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AddNewAddressBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class ModifyAddressModel implements ModifyAddressContract.Model {
    //修改收货地址
    @Override
    public Observable<BaseResponse<String>> modifyAddress(AddNewAddressBean integral) {
        // The token passed here comes from AppApplication, separately from the one the activity
        // puts into the bean.
        return ApiClient.getService(0, BaseApplication.getContext(), "2003")
                .modifyAddress(ApiClient.getCacheControl(), AppApplication.getToken(), integral)
                .map(BaseResponseMapper.INSTANCE)
                .compose(RxSchedulers.ioMain());
    }
}
