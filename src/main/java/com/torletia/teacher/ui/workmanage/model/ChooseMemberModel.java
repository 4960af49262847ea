/*
 * Builds the request streams for choosing members. chooseMember posts a GetChooseMember and yields
 * a ChooseMemberBean. isGroupFinish asks, for an ip and port, whether grouping is done and yields
 * a JudgeResult. Both pass the cache-control value and the current token.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ChooseMemberBean;
import com.torletia.teacher.bean.GetChooseMember;
import com.torletia.teacher.bean.JudgeResult;
import com.torletia.teacher.ui.workmanage.contract.ChooseMemberContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ChooseMemberModel implements ChooseMemberContract.Model {

    @Override
    public Observable<ChooseMemberBean> chooseMember(GetChooseMember getChooseMember) {

        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .chooseMember(ApiClient.getCacheControl(), AppApplication.getToken(), getChooseMember)
                .map(ChooseMemberBeanMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<JudgeResult> isGroupFinish(String ip, String port) {

        // The caller's port goes both to ApiClient.getService as its third argument and into the
        // request, so any port value reaches both.
        return ApiClient.getService(0, BaseApplication.getAppContext(), port)
                .isGroupFinish(ApiClient.getCacheControl(), AppApplication.getToken(), ip, port)
                .map(ChooseMemberJudgeResultMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
