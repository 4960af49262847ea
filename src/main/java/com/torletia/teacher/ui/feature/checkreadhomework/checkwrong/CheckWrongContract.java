/*
 * Declares the MVP roles for this screen. The Model turns a GetReadingDetailBean into Observables
 * of CheckWrong and TestScoresList, and the View receives those results along with error text and
 * loading cues. The Presenter is typed over both through BasePresenter.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.CheckWrong;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.TestScoresList;

import io.reactivex.rxjava3.core.Observable;

public interface CheckWrongContract {
    interface Model extends BaseModel {
        Observable<CheckWrong> getCheckWrong(GetReadingDetailBean params);

        Observable<TestScoresList> getTestScoresList(GetReadingDetailBean params);
    }

    interface View {
        void returnCheckWrong(CheckWrong checkWrong);

        void returnTestScoresList(TestScoresList testScoresList);

        void showErrorTip(String error);

        void showLoading(String title);

        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
