/*
 * Declares the three roles of the register screen. The Model returns Observables for schools,
 * grades, a message code and registration. The View receives loading and error signals and one
 * callback per result. The Presenter binds a View to a Model through BasePresenter.
 */
package com.torletia.teacher.ui.feature.register;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.GetCodeBean;
import com.torletia.teacher.bean.GradeList;
import com.torletia.teacher.bean.MessageCode;
import com.torletia.teacher.bean.Register;
import com.torletia.teacher.bean.RegisterBean;
import com.torletia.teacher.bean.SchoolList;

import io.reactivex.rxjava3.core.Observable;

public interface RegisterContract {
    /**
     * School and grade requests take an untyped Object body, while code and registration take
     * typed beans.
     */
    interface Model extends BaseModel {
        Observable<SchoolList> getSchoolList(Object request);

        Observable<GradeList> getGradeList(Object request);

        Observable<MessageCode> getCode(GetCodeBean request);

        Observable<Register> getRegister(RegisterBean request);
    }

    /**
     * Each returnX callback matches one Model request and receives its result object.
     */
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void returnSchoolList(SchoolList result);

        void returnGradeList(GradeList result);

        void returnCode(MessageCode result);

        void returnRegister(Register result);
    }

    /**
     * Adds no members here. RegisterPresenter supplies the request methods on top of the inherited
     * view and model.
     */
    class Presenter extends BasePresenter<View, Model> {
    }
}
