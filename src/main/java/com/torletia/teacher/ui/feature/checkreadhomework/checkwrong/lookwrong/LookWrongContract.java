/*
 * Declares the contract for the wrong-topic screen. The Model turns a GetBookDetialBean request
 * into an Observable of WrongTestListBean. The View takes results, loading state and error text.
 * The Presenter joins the two through BasePresenter, so a concrete presenter works only with these
 * View and Model types.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.lookwrong;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.GetBookDetialBean;
import com.torletia.teacher.bean.WrongTestListBean;

import io.reactivex.rxjava3.core.Observable;

public interface LookWrongContract {

    /**
     * Implementations return a cold Observable, so nothing is requested until a presenter
     * subscribes.
     */
    interface Model extends BaseModel {
        Observable<WrongTestListBean> wrongTopicList(GetBookDetialBean bean);
    }

    interface View {
        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();

        void returnWrongTopicList(WrongTestListBean wrongTestListBean);

        void returnWrongTestList(WrongTestListBean Bean);

    }

    /**
     * Left abstract with no members, so LookWrongPresenter adds its own request methods on top of
     * the BasePresenter plumbing.
     */
    abstract class Presenter extends BasePresenter<LookWrongContract.View, LookWrongContract.Model> {
    }
}
