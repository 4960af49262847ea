/*
 * Declares what the student login screen's parts must provide. The model returns Observables for a
 * student login request and for the class list. The view receives those results and the loading
 * signals. Presenter binds both types into BasePresenter so that StudentLoginPresenter can extend
 * it.
 */
package com.torletia.teacher.ui.feature.studentlogin;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.StudentLogin;
import com.torletia.teacher.bean.StudentLoginBean;
import com.torletia.teacher.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

public interface StudentLoginContract {

    interface Model extends BaseModel {

        Observable<StudentLogin> studentLogin(StudentLoginBean bean);

        Observable<AllClass> getAllClass(TokenBean bean);


    }

    interface View {

        void showLoading(String title);

        void showErrorTip(String msg);

        void returnAllClass(AllClass allClass);

        void returnStudentLogin(StudentLogin studentLogin);

        void stopLoading();
    }

    /**
     * Has no members; the subclass adds the request methods.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
