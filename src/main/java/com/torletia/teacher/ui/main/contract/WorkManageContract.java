/*
 * Declares the model, view and presenter roles of the work management screen. The signatures pair
 * each model call with a presenter request and a view callback, for example
 * hisTaskRequest(GetTaskBean), getHisTask(GetTaskBean) returning HisTaskBean, and
 * returnHisTask(HisTaskBean). Model methods return Observables, so results and failures reach
 * callers only by subscribing. showLoading, stopLoading and showErrorTip cover progress and error
 * display alongside the typed callbacks.
 */
package com.torletia.teacher.ui.main.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.ChangeDateBean;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.HisTaskBean;
import com.torletia.teacher.bean.JudgeResult;
import com.torletia.teacher.bean.MyShare;
import com.torletia.teacher.bean.RollActivityBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.bean.WelcomeBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 作业管理契约
 */
public interface WorkManageContract {
    /**
     * Each method returns an Observable rather than a value, so the subscriber decides when the
     * result is consumed and receives failures as error signals.
     */
    interface Model extends BaseModel {
        Observable<HisTaskBean> getHisTask(GetTaskBean getTaskBean);

        Observable<BaseResponse> removeTask(GetTaskBean getTaskBean);

        Observable<WelcomeBean> getWelcome(TokenBean tokenBean);

        Observable<BaseResponse> judgeRemove(GetTaskBean getTaskBean);

        Observable<BaseResponse> changeTime(ChangeDateBean changeDateBean);

        /**
         * Takes only a token, unlike isAuto and isGroupFinish, which also take a class code.
         */
        Observable<BaseResponse<List<String>>> getAwardInfo(String token);

        Observable<BaseResponse<Boolean>> isAuto(String token, String classCode);

        Observable<JudgeResult> isGroupFinish(String token, String classCode);

        Observable<RollActivityBean> getRollActivity(TokenBean tokenBean);

        Observable<TeacherClassBean> getClasses(TokenBean tokenBean);

        Observable<MyShare> getShare(TokenBean tokenBean);
    }

    /**
     * returnRemove, returnJudge and returnChangeTime take a raw BaseResponse, matching the raw
     * element type of removeTask, judgeRemove and changeTime.
     */
    interface View {
        void returnHisTask(HisTaskBean hisTaskBean);

        void returnRemove(BaseResponse removeBean);

        void returnJudge(BaseResponse removeBean);

        void showErrorTip(String msg);

        void returnChangeTime(BaseResponse changeTimeBean);

        void returnIsAuto(BaseResponse<Boolean> isAutoBean);

        void showLoading(String msg);

        void stopLoading();

        void returnAwardInfo(BaseResponse<List<String>> awardInfoBean);

        void returnRollActivity(RollActivityBean rollActivityBean);

        void returnTeacheClass(TeacherClassBean teacherClassBean);

        void returnWelcome(WelcomeBean welcomeBean);

        void returnIsFinish(JudgeResult judgeResult);

        void returnShare(MyShare myShare);

    }

    /**
     * Binds View and Model as BasePresenter's type arguments; each request takes the same
     * arguments as its model method, for example isAutoRequest(token, classCode) and isAuto(token,
     * classCode).
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void hisTaskRequest(GetTaskBean getTaskBean);

        public abstract void removeRequest(GetTaskBean getTaskBean);

        public abstract void welcomeRequest(TokenBean tokenBean);

        public abstract void judgeRequest(GetTaskBean getTaskBean);

        public abstract void changeTimeRequest(ChangeDateBean changeDateBean);

        public abstract void isAutoRequest(String token, String classCode);

        public abstract void awardInfoRequest(String token);

        public abstract void judgeGroupFinishRequest(String token, String classCode);

        public abstract void rollActivityRequest(TokenBean tokenBean);

        public abstract void teacheClassRequest(TokenBean tokenBean);


    }
}
