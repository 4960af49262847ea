package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.DutyListBean;
import com.torletia.teacher.bean.UpdateDutyBean;
import com.torletia.teacher.bean.UpdateGenderBean;
import com.torletia.teacher.bean.UpdateImgBean;
import com.torletia.teacher.bean.UserInfoBean;
import com.torletia.teacher.ui.workmanage.contract.PersonInfoContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

/**
 * Builds the request streams for the personal-info screen. One reads a user's profile by userId,
 * and one loads a duty list by code. Three others change the avatar, duty or gender. Each read
 * yields its own bean. Each update yields a BaseResponse through its own singleton mapper. Every
 * call passes the cache-control value and the token read when the method runs.
 */
public class PersonInfoModel implements PersonInfoContract.Model {

    @Override
    public Observable<UserInfoBean> getUserInfo(String userId) {

        // The userId is passed as given, so a null or empty id still reaches the request.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getUserInfo(ApiClient.getCacheControl(), AppApplication.getToken(), userId)
                .map(PersonInfoUserInfoMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> updateHeader(UpdateImgBean updateImgBean) {

        // The avatar change travels as an UpdateImgBean, and the answer is only a status envelope.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .updateHeader(ApiClient.getCacheControl(), AppApplication.getToken(), updateImgBean)
                .map(PersonInfoResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> updateDuty(UpdateDutyBean updateDutyBean) {

        // Mapped with PersonInfoResponseFilter; the duty chosen from getDutyList is sent back in
        // an UpdateDutyBean.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .updateDuty(ApiClient.getCacheControl(), AppApplication.getToken(), updateDutyBean)
                .map(PersonInfoResponseFilter.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<DutyListBean> getDutyList(String code) {

        // The code string selects which duty list the server returns, as a DutyListBean.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getDutyList(ApiClient.getCacheControl(), AppApplication.getToken(), code)
                .map(PersonInfoDutyListMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> updateGender(UpdateGenderBean updateGenderBean) {

        // Like the other updates, it returns a BaseResponse, here mapped by
        // PersonInfoResponseObserver.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .updateGender(ApiClient.getCacheControl(), AppApplication.getToken(), updateGenderBean)
                .map(PersonInfoResponseObserver.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
