/*
 * Turns each contract call into a network request and returns its Observable without subscribing.
 * Every method follows one chain: it obtains a service from ApiClient.getService with the same
 * three arguments, calls the endpoint of the same name with ApiClient.getCacheControl() and
 * AppApplication.getRequestHeader() ahead of the request data, casts each element through map with
 * a singleton mapper, and applies RxSchedulers.applySchedulers() via compose. The class has no
 * fields, so the methods share no state and can be called in any order.
 */
package com.torletia.teacher.ui.main.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ChangeDateBean;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.HisTaskBean;
import com.torletia.teacher.bean.JudgeResult;
import com.torletia.teacher.bean.MyShare;
import com.torletia.teacher.bean.RollActivityBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.bean.WelcomeBean;
import com.torletia.teacher.ui.main.contract.WorkManageContract;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * getService is called again on every request; this class keeps no reference to the service
 * between calls.
 */
public class WorkManageModel implements WorkManageContract.Model {
    /**
     * 历史作业列表
     */
    @Override
    public Observable<HisTaskBean> getHisTask(GetTaskBean getTaskBean) {
        // HisTaskMapper is a raw Function, so map yields an unchecked Observable; the declared
        // HisTaskBean type rests on that mapper's cast, which fails as an error signal if the
        // response has another type.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getHisTask(ApiClient.getCacheControl(),
                AppApplication.getRequestHeader(), getTaskBean)
                .map(HisTaskMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());

    }


    /**
     * 移除作业
     */
    @Override
    public Observable<BaseResponse> removeTask(GetTaskBean getTaskBean) {
        // The element stays a raw BaseResponse, so subscribers get a response with no typed
        // payload.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").removeTask(ApiClient.getCacheControl(),
                AppApplication.getRequestHeader(), getTaskBean)
                .map(RemoveTaskMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());

    }

    @Override
    public Observable<WelcomeBean> getWelcome(TokenBean tokenBean) {
        // Same chain as the history request, but the request body is a TokenBean instead of a
        // GetTaskBean.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getWelcome(ApiClient.getCacheControl(),
                AppApplication.getRequestHeader(), tokenBean)
                .map(WelcomeMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> judgeRemove(GetTaskBean getTaskBean) {
        // Shares the GetTaskBean body with removeTask and getHisTask; only the endpoint and the
        // mapper differ.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").judgeRemove(ApiClient.getCacheControl(),
                AppApplication.getRequestHeader(), getTaskBean)
                .map(JudgeRemoveMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> changeTime(ChangeDateBean changeDateBean) {
        // The ChangeDateBean is passed through to the endpoint as given, after the cache control
        // and header arguments.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").changeTime(ApiClient.getCacheControl(),
                AppApplication.getRequestHeader(), changeDateBean)
                .map(ChangeTimeMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<String>>> getAwardInfo(String classCode) {
        // The single string parameter is forwarded as the endpoint's third argument; the
        // List<String> payload type rests on AwardInfoMapper's unchecked cast.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getAwardInfo(ApiClient.getCacheControl(),
                AppApplication.getRequestHeader(), classCode)
                .map(AwardInfoMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<Boolean>> isAuto(String token, String classCode) {
        // token and classCode go out in that order after the two header arguments; swapping them
        // at the call site would send each value in the other's place.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").isAuto(ApiClient.getCacheControl(),
                AppApplication.getRequestHeader(), token,classCode)
                .map(IsAutoMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<JudgeResult> isGroupFinish(String token, String classCode) {
        // Takes the same token and classCode pair as isAuto, in the same order, but yields a
        // JudgeResult rather than a BaseResponse<Boolean>.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").isGroupFinish(ApiClient.getCacheControl(),
                AppApplication.getRequestHeader(), token,classCode)
                .map(GroupFinishMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<RollActivityBean> getRollActivity(TokenBean tokenBean) {
        // The TokenBean is the request body; RollActivityMapper casts each element to
        // RollActivityBean.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getRollActivity(ApiClient.getCacheControl(),
                AppApplication.getRequestHeader(), tokenBean)
                .map(RollActivityMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());

    }

    @Override
    public Observable<TeacherClassBean> getClasses(TokenBean tokenBean) {
        // The TokenBean is the request body; ClassesMapper casts each emitted element to
        // TeacherClassBean.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getClasses(ApiClient.getCacheControl(),
                AppApplication.getRequestHeader(), tokenBean)
                .map(ClassesMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<MyShare> getShare(TokenBean tokenBean) {
        // Same TokenBean chain as getWelcome; ShareMapper casts each element to MyShare.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getShare(ApiClient.getCacheControl(),
                AppApplication.getRequestHeader(), tokenBean)
                .map(ShareMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
