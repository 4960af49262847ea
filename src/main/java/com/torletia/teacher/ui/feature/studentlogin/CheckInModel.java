/*
 * Fetches check-in data for the presenter. Each method gets a service from ApiClient with the same
 * three arguments. It calls one endpoint with the cache-control value, the app code and the
 * caller's map or token. It then composes RxSchedulers.applySchedulers so threading is set in one
 * place. The map steps pass each response through unchanged.
 */
package com.torletia.teacher.ui.feature.studentlogin;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.ClockedInBean;
import com.torletia.teacher.bean.EvaluationCheckBean;
import com.torletia.teacher.bean.NotClockedInBean;
import com.torletia.teacher.bean.TokenBean;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class CheckInModel implements CheckInContract.Model {
    @Override
    public Observable<BaseResponse<ClockedInBean>> clockedIn(Map<String, Object> map) {
        // The identity map leaves the response untouched; the caller receives the service's
        // BaseResponse as is.
        return ApiClient.getService(0, BaseApplication.getAppContext()
                , "2003").clockedIn(ApiClient.getCacheControl()
                , AppApplication.getAppCode(), map)
                .map(response -> response)
                .compose(RxSchedulers.<BaseResponse<ClockedInBean>>applySchedulers());
    }

    @Override
    public Observable<BaseResponse<NotClockedInBean>> notClockedIn(Map<String, Object> map) {
        // Same request shape as clockedIn, with only the endpoint and result type changed.
        return ApiClient.getService(0, BaseApplication.getAppContext()
                , "2003").notClockedIn(ApiClient.getCacheControl()
                , AppApplication.getAppCode(), map)
                .map(response -> response)
                .compose(RxSchedulers.<BaseResponse<NotClockedInBean>>applySchedulers());
    }

    @Override
    public Observable<BaseResponse<EvaluationCheckBean>> evaluationCheck(Map<String, Object> map) {
        //测评
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .evaluationCheck(ApiClient.getCacheControl(),AppApplication.getAppCode(),map)
                .map(response -> response)
                .compose(RxSchedulers.applySchedulers());

    }

    @Override
    public Observable<AllClass> getAllClass(TokenBean token) {
        // The app code is concatenated with an empty string so this endpoint receives it as a
        // String. The other three calls pass it as returned.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getAllClass(ApiClient.getCacheControl(),AppApplication.getAppCode()+"",token)
                .map(allClass -> allClass)
                .compose(RxSchedulers.applySchedulers());
    }
}
