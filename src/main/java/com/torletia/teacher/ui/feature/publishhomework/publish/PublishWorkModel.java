/*
 * Turns each model request into a network call. Every method fetches the API service from
 * ApiClient with the same three arguments, passes the cache-control value and the app token along
 * with the request body, and returns the resulting Observable. Each chain applies an identity map,
 * which leaves items unchanged, and then the shared RxSchedulers transformer. The class keeps no
 * fields, so each call builds a fresh chain and nothing carries over between calls.
 */
package com.torletia.teacher.ui.feature.publishhomework.publish;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AllowAuto;
import com.torletia.teacher.bean.DefaultTime;
import com.torletia.teacher.bean.PublishWork;
import com.torletia.teacher.bean.PublishWork1;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class PublishWorkModel implements PublishWorkContract.Model {
    @Override
    public Observable<BaseResponse<Boolean>> allowAuto(AllowAuto allowAuto) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .allowAuto(ApiClient.getCacheControl(), AppApplication.getToken(), allowAuto)
                .map(response -> response)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<DefaultTime> getDefaultTime(Object map) {
        // The token is concatenated onto an empty string, which forces a String argument. A null
        // token therefore becomes the text "null" instead of a null value.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getDefaultTime(ApiClient.getCacheControl(), "" + AppApplication.getToken(), map)
                .map(time -> time).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<TeacherClassBean> getTeacherClass(TokenBean map) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getClasses(ApiClient.getCacheControl(), "" + AppApplication.getToken(), map)
                .map(bean -> bean)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Both strings go to the service unchanged and in the same order, after the cache-control
     * value and the token.
     */
    @Override
    public Observable<BaseResponse<Boolean>> isAuto(String map, String str) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").isAuto(ApiClient.getCacheControl(), AppApplication.getToken(), map, str)
                .map(response -> response)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> publishWork(PublishWork publishWork) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .publishWork(ApiClient.getCacheControl(), AppApplication.getToken(), publishWork)
                .map(response -> response).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Uses the same call shape as publishWork, but sends the PublishWork1 body to the service's
     * publishWorkNew call.
     */
    @Override
    public Observable<BaseResponse> publishWorkNew(PublishWork1 publishWork) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .publishWorkNew(ApiClient.getCacheControl(), AppApplication.getToken(), publishWork)
                .map(response -> response).compose(RxSchedulers.applySchedulers());
    }

    /**
     * The map is forwarded exactly as given; no keys are added or checked here.
     */
    @Override
    public Observable<BaseResponse> release(Map<String, Object> map) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .release(ApiClient.getCacheControl(), AppApplication.getToken(), map)
                .map(response -> response).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Like getDefaultTime and getTeacherClass, this passes the token as "" + token rather than as
     * the raw value.
     */
    @Override
    public Observable<BaseResponse> setShareSuccess(ShareBean shareBeans) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .setShareSuccess(ApiClient.getCacheControl(), "" + AppApplication.getToken(), shareBeans)
                .map(response -> response).compose(RxSchedulers.applySchedulers());
    }
}
