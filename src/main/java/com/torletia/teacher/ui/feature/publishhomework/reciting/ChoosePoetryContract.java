/*
 * Declares the roles of the poetry-choosing screen. The presenter takes request parameter maps,
 * and the model turns them into observable responses. The view receives the raw responses or an
 * error message.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface ChoosePoetryContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The map holds the request parameters, which are handed on to the model.
         */
        public abstract void gradesRequest(Map<String, Object> map);
        public abstract void searchMaterialRequest(Map<String, Object> map);
    }
    interface View {
        void showErrorTip(String msg);

        void showLoading(String message);

        void stopLoading();
        void returnGrades(BaseResponse response);
        void returnSearchMaterial(BaseResponse response);
    }
    interface Model extends BaseModel {
        Observable<BaseResponse> grades(Map<String, Object> map);
        Observable<BaseResponse> searchMaterial(Map<String, Object> map);
    }
}
