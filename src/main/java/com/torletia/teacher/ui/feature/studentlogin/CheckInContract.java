/*
 * Defines the MVP contract for the check-in screen. The presenter is typed over this View and
 * Model through BasePresenter. It turns request maps into Model observables and hands results to
 * the View's return callbacks. The View also shows and hides loading and reports errors.
 */
package com.torletia.teacher.ui.feature.studentlogin;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.ClockedInBean;
import com.torletia.teacher.bean.EvaluationCheckBean;
import com.torletia.teacher.bean.NotClockedInBean;
import com.torletia.teacher.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CheckInContract {

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        /**
         * Check-in, not-checked-in and evaluation results arrive wrapped in BaseResponse.
         */
        void returnClockedIn(BaseResponse<ClockedInBean> clockedIn);

        void returnNotClockedIn(BaseResponse<NotClockedInBean> notClockedIn);

        /**
         * The class list arrives unwrapped, matching getAllClass, which returns AllClass directly
         * rather than a BaseResponse.
         */
        void returnAllClass(AllClass allClass);

        void returnEvaluationCheck(BaseResponse<EvaluationCheckBean> evaluationCheck);
    }

    abstract class Presenter extends BasePresenter<CheckInContract.View, CheckInContract.Model> {
        /**
         * Each request takes its parameters as a map that is passed on unchanged to the Model
         * method of the same purpose.
         */
        public abstract void clockedInRequest(Map<String, Object> map);

        public abstract void notClockedInRequest(Map<String, Object> map);

        public abstract void evaluationCheckRequest(Map<String, Object> map);

    }

    interface Model extends BaseModel {
        Observable<BaseResponse<ClockedInBean>> clockedIn(Map<String, Object> map);

        Observable<BaseResponse<NotClockedInBean>> notClockedIn( Map<String, Object> map);

        Observable<BaseResponse<EvaluationCheckBean>> evaluationCheck( Map<String, Object> map);

        /**
         * Unlike the map-based calls, this one is keyed by a TokenBean.
         */
        Observable<AllClass> getAllClass(TokenBean token);
    }
}
