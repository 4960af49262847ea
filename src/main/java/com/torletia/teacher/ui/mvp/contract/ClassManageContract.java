/*
 * Declares the class-management contract. The view receives class data and the result of removing
 * a student, and the model returns each as an Observable of BaseResponse. Presenter is abstract,
 * so a concrete subclass has to supply the calls.
 */
package com.torletia.teacher.ui.mvp.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.classmanage.GetClassDataBean;
import com.torletia.teacher.bean.classmanage.GetRemoveStudentBean;

import io.reactivex.rxjava3.core.Observable;

public interface ClassManageContract {

    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnClassData(BaseResponse classData);

        void returnRemoveResult(BaseResponse baseResponse);

    }

    interface Model extends BaseModel {

        Observable<BaseResponse> getClassData(GetClassDataBean getClassData);

        Observable<BaseResponse> removeStudent(GetRemoveStudentBean getRemoveStudentBean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
