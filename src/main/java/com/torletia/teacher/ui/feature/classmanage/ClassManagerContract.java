/*
 * Declares the roles for the class-management screen. The model returns observables for a class's
 * management data and for reporting a successful share. The view receives each result through
 * returnClassManager and returnShareSuccess, alongside its loading and error callbacks.
 */
package com.torletia.teacher.ui.feature.classmanage;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.ClassManager;
import com.torletia.teacher.bean.GetClassManagerBean;
import com.torletia.teacher.bean.ShareBean;

import io.reactivex.rxjava3.core.Observable;

public interface ClassManagerContract {

    interface View {
        void showLoading(String title);

        void returnShareSuccess(BaseResponse response);

        void stopLoading();

        void showErrorTip(String msg);

        void returnClassManager(ClassManager classManager);
    }

    interface Model extends BaseModel {
        Observable<ClassManager> getClassManager(GetClassManagerBean bean);

        Observable<BaseResponse> setShareSuccess(ShareBean bean);
    }

    abstract class Presenter extends BasePresenter<ClassManagerContract.View, ClassManagerContract.Model> {
    }
}
