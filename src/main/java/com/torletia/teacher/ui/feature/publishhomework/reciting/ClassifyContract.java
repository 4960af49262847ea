/*
 * Declares the category screen's roles. The presenter takes a parameter map, and the model turns
 * it into an observable response. The view receives that response or an error message.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface ClassifyContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * ClassifyActivity calls this with a map that holds superiorId.
         */
        public abstract void materialRequest(Map<String, Object> map);
    }
    interface View {
        void showErrorTip(String msg);

        void showLoading(String message);

        void stopLoading();
        void returnMaterial(BaseResponse response);
    }
    interface Model extends BaseModel {
        Observable<BaseResponse> material(Map<String, Object> map);
    }
}
