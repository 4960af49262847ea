/*
 * Defines the honor screen's roles. The model returns an Observable of one MyHonor page for a
 * token and page, and the view receives either that page or an error message.
 */
package com.torletia.teacher.ui.feature.mine.myhonor;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.MyHonor;

import io.reactivex.rxjava3.core.Observable;

public interface MyHonorContract {

    public interface Model extends BaseModel {
        Observable<MyHonor> getMyHonorRecord(String mToken, int currentPage);
    }

    public static class Presenter extends BasePresenter<View, Model> {
    }

    public interface View {

        void returnMyHonorRecord(MyHonor myHonor);

        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();
    }
}
