/*
 * Defines the three roles of the reading-check screen and how they connect. The model returns
 * Observables for five server calls, the view receives loading state, error text and each call's
 * result, and the presenter ties the two together.
 */
package com.torletia.teacher.ui.feature.checkreadhomework;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.ChangeDateBean;
import com.torletia.teacher.bean.CheckReading;
import com.torletia.teacher.bean.GetAllReadingBean;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

public interface CheckReadingContract {

    /**
     * Each method maps one request bean to one reply stream; the model keeps nothing between
     * calls.
     */
    interface Model extends BaseModel {
        Observable<BaseResponse> judgeRemove(GetTaskBean bean);

        Observable<BaseResponse> removeTask(GetTaskBean bean);

        Observable<BaseResponse> changeTime(ChangeDateBean bean);

        Observable<CheckReading> getCheckReading(GetAllReadingBean readingBean);

        Observable<AllClass> getAllTask(TokenBean tokenBean);
    }

    /**
     * Each return method matches one model call, so judgeRemove results arrive at returnJudge and
     * getAllTask results at returnAllClass.
     */
    interface View {
        void showLoading(String title);

        void showErrorTip(String msg);

        void stopLoading();

        void returnJudge(BaseResponse baseResponse);

        void returnRemove(BaseResponse baseResponse);

        void returnChangeTime(BaseResponse baseResponse);

        void returnCheckReading(CheckReading checkReading);

        void returnAllClass(AllClass allClass);
    }

    /**
     * Passes this View and Model as BasePresenter's type parameters, so subclasses work with them
     * through typed mView and mModel.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
