/*
 * Declares the exam-list contract. The model turns a GetExamBean into an Observable of
 * BookDetailExamList, and the view receives it through returnExam. Presenter here is a concrete,
 * empty class.
 */
package com.torletia.teacher.ui.mvp.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.BookDetailExamList;
import com.torletia.teacher.bean.GetExamBean;

import io.reactivex.rxjava3.core.Observable;

public interface HasExamContract {

    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnExam(BookDetailExamList examList);
    }


    interface Model extends BaseModel {

        Observable<BookDetailExamList> getExam(GetExamBean getExam);

    }

    class Presenter extends BasePresenter<View, Model> {
    }
}
