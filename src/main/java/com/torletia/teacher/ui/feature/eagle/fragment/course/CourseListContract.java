/*
 * Defines the MVP contract for the course list. The Model turns a CourseListBean request into an
 * Observable of CourseList, and the View receives that result plus loading and error signals. The
 * Presenter joins the two through BasePresenter.
 */
package com.torletia.teacher.ui.feature.eagle.fragment.course;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.CourseList;
import com.torletia.teacher.bean.CourseListBean;

import io.reactivex.rxjava3.core.Observable;

public interface CourseListContract {

    interface Model extends BaseModel {
        Observable<CourseList> getCourseList(CourseListBean courseListBean);
    }

    interface View {
        void returnCourseList(CourseList courseList);
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);
    }

    /**
     * Declares no abstract methods, so CourseListPresenter adds its request method as a plain
     * public method.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
