/*
 * Sends the transfer request with the application's cache-control value and header token, casts
 * each answer through BaseResponseUnwrapper, then applies RxSchedulers.ioMain() to the whole
 * chain. The map goes out exactly as the caller built it, so its keys and values are the caller's
 * responsibility.
 */
package com.torletia.teacher.ui.newversion.fragment.homeschool.transfer;

import app.network.ApiClient;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class ClassTransferModel implements ClassTransferContract.Model {
    @Override
    public Observable<BaseResponse<String>> transfer(Map<String, String> map) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .transfer(ApiClient.getCacheControl(), AppApplication.getHeaderToken(), map)
                .map(BaseResponseUnwrapper.instance)
                .compose(RxSchedulers.ioMain());
    }
}
