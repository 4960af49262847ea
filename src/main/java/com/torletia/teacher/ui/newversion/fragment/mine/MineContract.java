/*
 * Declares the contract for the personal page. The presenter takes a token for each of its two
 * loads, the model returns them as Observables of user info and share data, and the view receives
 * each result or an error message, along with loading hooks.
 */
package com.torletia.teacher.ui.newversion.fragment.mine;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.Share;
import com.torletia.teacher.bean.UserInfoBean;

import io.reactivex.rxjava3.core.Observable;

public interface MineContract {
    abstract class Presenter extends BasePresenter<MineContract.View,MineContract.Model> {
        public abstract void getMineData(String token);

        public abstract void getRegisterShareData(String token);
    }
    interface Model extends BaseModel {
        Observable<UserInfoBean> getMine(String token);

        Observable<Share> getRegisterShareData(String mToken);
    }

    interface View {
        void returnMine(UserInfoBean mine);
        void returnRegisterShareData(Share share);

        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();
    }
}
