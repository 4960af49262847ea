/*
 * Declares the three roles of the class-list screen: the View the presenter reports to, a Model
 * that returns the list as an Observable, and a Presenter base typed on both that the concrete
 * presenter extends.
 */
package com.torletia.teacher.ui.feature.mine.myclass;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.GetMyClassBean;
import com.torletia.teacher.bean.MyClass;

import io.reactivex.rxjava3.core.Observable;

public interface MyClassContract {

    interface View {

        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();

        void returnMyClass(MyClass myClass);

    }

    interface Model extends BaseModel {
        Observable<MyClass> getMyClass(GetMyClassBean bean);

    }

    class Presenter extends BasePresenter<MyClassContract.View, Model> {


    }
}
