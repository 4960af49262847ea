/*
 * Declares the registration screen's three roles. The View shows loading, errors and each result.
 * The Model has four calls that return Observables of codes, grade lists, school lists and
 * registration results. The Presenter is a BasePresenter typed on that View and Model.
 */
package com.torletia.teacher.bean;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

@SuppressWarnings("ALL")
public interface RegisterContract {

    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnCode(MessageCode data);

        void returnSchoolList(SchoolList data);

        void returnGradeList(GradeList data);

        void returnRegister(Register data);

    }

    interface Model extends BaseModel {
        Observable<MessageCode> getCode(GetCodeBean getCodeBean);

        Observable<GradeList> getGradeList(Object body);

        Observable<SchoolList> getSchoolList(Object body);

        Observable<Register> getRegister(RegisterBean registerBean);
    }


    class Presenter extends BasePresenter<RegisterContract.View, RegisterContract.Model> {
    }


}
