/*
 * Declares the evaluation contract. The model fetches activity info from a map of query parameters
 * and an evaluation result from a request bean, and each comes back as a BaseResponse stream. The
 * view has one return method for each call. Presenter is abstract.
 */
package com.torletia.teacher.ui.mvp.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.activity.GetEvaluationResultBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface EvaluationContract {

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnActivityInfo(BaseResponse baseResponse);

        void returnEvaluationResult(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {

        Observable<BaseResponse> activityInfoResult(Map<String, Object> queries);

        Observable<BaseResponse> requestEvaluationResult(GetEvaluationResultBean bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
