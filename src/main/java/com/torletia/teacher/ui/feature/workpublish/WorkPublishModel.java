/*
 * Builds each work-publish network request. It obtains an API service from ApiClient and passes it
 * the cache-control value, the app's stored token and the request data. It then maps the reply
 * through an identity mapper and applies RxSchedulers.applySchedulers() before returning the
 * Observable to the presenter. The class holds no fields, so no state is shared between calls.
 */
package com.torletia.teacher.ui.feature.workpublish;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AllowAuto;
import com.torletia.teacher.bean.DefaultTime;
import com.torletia.teacher.bean.PublishWork;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class WorkPublishModel implements WorkPublishContract.Model {

    @Override
    public Observable<BaseResponse<Boolean>> allowAuto(AllowAuto bean) {
        // Every method repeats this getService call with the same three arguments, so this class
        // fetches a service anew for each request and never keeps one.
        return ApiClient.getService(
                0, BaseApplication.getAppContext(), "2003")
                .allowAuto(ApiClient.getCacheControl(), AppApplication.getToken(), bean)
                .map(AllowAutoResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<DefaultTime> getDefaultTime(Object bean) {
        // Appending "" turns the token into a String, so a null token is sent as the text "null"
        // rather than as a null argument. getClasses and setShareSuccess use the same conversion;
        // allowAuto, isAuto and publishWork pass the token as returned.
        return ApiClient.getService(
                0, BaseApplication.getAppContext(), "2003")
                .getDefaultTime(ApiClient.getCacheControl(), AppApplication.getToken()+"", bean)
                .map(DefaultTimeMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<TeacherClassBean> getTeacherClass(TokenBean bean) {
        return ApiClient.getService(
                0, BaseApplication.getAppContext(), "2003")
                .getClasses(ApiClient.getCacheControl(), AppApplication.getToken()+"", bean)
                .map(TeacherClassMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<Boolean>> isAuto(String token, String uid) {
        // Two tokens are sent here: first the app's stored token from AppApplication, then the
        // caller's token argument, followed by uid.
        return ApiClient.getService(
                0, BaseApplication.getAppContext(), "2003")
                .isAuto(ApiClient.getCacheControl(), AppApplication.getToken(), token, uid)
                .map(IsAutoResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> publishWork(PublishWork bean) {
        return ApiClient.getService(
                0, BaseApplication.getAppContext(), "2003")
                .publishWork(ApiClient.getCacheControl(), AppApplication.getToken(), bean)
                .map(PublishWorkResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> setShareSuccess(ShareBean bean) {
        return ApiClient.getService(
                0, BaseApplication.getAppContext(), "2003")
                .setShareSuccess(ApiClient.getCacheControl(), AppApplication.getToken()+"", bean)
                .map(ShareSuccessResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
