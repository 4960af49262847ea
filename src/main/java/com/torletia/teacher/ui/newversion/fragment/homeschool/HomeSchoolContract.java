/*
 * Declares the three roles of the home-school list: a model that returns HomeSchool results as an
 * Observable for a request bean, a view that takes the result, an error message and loading calls,
 * and a presenter base that ties the two together.
 */
package com.torletia.teacher.ui.newversion.fragment.homeschool;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.GetHomeSchoolBean;
import com.torletia.teacher.bean.HomeSchool;

import io.reactivex.rxjava3.core.Observable;

public interface HomeSchoolContract {

    interface Model extends BaseModel {
        Observable<HomeSchool> getHomeSchool(GetHomeSchoolBean bean);
    }

    interface View {
        void returnHomeSchool(HomeSchool HomeSchool);

        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();
    }

    class Presenter extends BasePresenter<HomeSchoolContract.View, HomeSchoolContract.Model> {

    }
}
