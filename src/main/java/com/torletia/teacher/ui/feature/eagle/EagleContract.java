/*
 * Ties the eagle screen's view, presenter and model together: the model returns RxJava Observables
 * for banners, grades, months and course lists, the presenter subscribes to them, and the view
 * receives each result through its matching return callback or an error tip.
 */
package com.torletia.teacher.ui.feature.eagle;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.CourseList;
import com.torletia.teacher.bean.CourseListBean;
import com.torletia.teacher.bean.EagleBanner;
import com.torletia.teacher.bean.EagleGrade;
import com.torletia.teacher.bean.EagleMonth;

import io.reactivex.rxjava3.core.Observable;

public interface EagleContract {
    interface View {
        void returnBanner(EagleBanner data);
        
        void showErrorTip(String msg);

        void returnErrorTip(String data);

        void returnGrade(EagleGrade data);

        void returnMonth(EagleMonth data);

        void returnCourseList(CourseList data);

        void showLoading(String title);

        void stopLoading();


    }


    /**
     * Declares nothing itself; it fixes the BasePresenter type arguments to this contract's View
     * and Model.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

    }

    interface Model extends BaseModel {

        Observable<EagleBanner> getBanner(String token);

        Observable<EagleGrade>  getGrade(Object object);

        Observable<EagleMonth> getMonth(Object object);

        Observable<CourseList> getCourseList(CourseListBean bean);

    }
}
