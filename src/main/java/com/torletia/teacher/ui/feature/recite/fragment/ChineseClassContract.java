/*
 * Groups the three roles of the Chinese class list screen. The Model returns an Observable of
 * ChineseClass for a request bean, and the View receives results, errors and loading changes. The
 * Presenter ties the two through BasePresenter.
 */
package com.torletia.teacher.ui.feature.recite.fragment;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.ChineseClass;
import com.torletia.teacher.bean.ChineseClassBean;

import io.reactivex.rxjava3.core.Observable;

public interface ChineseClassContract {

    interface Model extends BaseModel {
        Observable<ChineseClass> getChineseClass(ChineseClassBean chineseClassBean);
    }

    interface View {
        void returnChineseClass(ChineseClass cc);

        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();
    }

    class Presenter extends BasePresenter<ChineseClassContract.View, ChineseClassContract.Model> {
    }

}
