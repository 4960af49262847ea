/*
 * Declares the roles of the record-list screen: a view that receives loading, error and list
 * callbacks, a presenter tied to both through BasePresenter, and a model that fetches the list as
 * an Observable.
 */
package com.torletia.teacher.ui.feature.mine.myaidou;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.GetAiDouBean;
import com.torletia.teacher.bean.MyAidouBean;

import io.reactivex.rxjava3.core.Observable;

public interface MyAidouContract {

    interface View {
        void stopLoading();

        void showErrorTip(String msg);

        void returnMyAidouList(MyAidouBean myAidouBean);

        void showLoading(String title);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }

    interface Model extends BaseModel {
        Observable<MyAidouBean> getMyaidou(GetAiDouBean getAiDouBean);
    }
}
