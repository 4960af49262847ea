/*
 * Implements the class-management model with two network calls built through ApiClient. Each sends
 * the cache-control value, the request header and the caller's bean, and returns an observable
 * composed with the project's scheduler transformer.
 */
package com.torletia.teacher.ui.feature.classmanage;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ClassManager;
import com.torletia.teacher.bean.GetClassManagerBean;
import com.torletia.teacher.bean.ShareBean;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ClassManagerModel implements ClassManagerContract.Model {

    @Override
    public Observable<ClassManager> getClassManager(GetClassManagerBean bean) {
        return ApiClient.getService(
                0,
                BaseApplication.getAppContext(),
                "2003")
                .getClassManager(
                        ApiClient.getCacheControl(),
                        AppApplication.getHeader() + "",
                        bean
                )
                .map(classManager -> classManager)
                .compose(RxSchedulers.<ClassManager>applySchedulers());
    }

    @Override
    public Observable<BaseResponse> setShareSuccess(ShareBean shareBean) {
        return ApiClient.getService(
                0,
                BaseApplication.getAppContext(),
                "2003")
                .setShareSuccess(
                        ApiClient.getCacheControl(),
                        AppApplication.getHeader() + "",
                        shareBean
                )
                .map(response -> response)
                .compose(RxSchedulers.<BaseResponse>applySchedulers());
    }
}
