/*
 * Declares the contract for the logout flow on the settings screen. The View shows loading, errors
 * and the logout result. The Model returns the logout response as an Observable. The Presenter is
 * tied to both through BasePresenter and starts the request.
 */
package com.torletia.teacher.ui.workmanage.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface SettingContract {

    public interface View {
        void showLoading(String msg);
        void stopLoading();
        /**
         * 错误提示
         * @param msg
         */
        void showErrorTip(String msg);

        /**
         * Receives the logout response after the request completes, so the View can act on it.
         */
        void returnLoginOut(BaseResponse baseResponse);
    }

    public interface Model extends BaseModel {
        Observable<BaseResponse> loginOut(String phone);
    }

    public static abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void loginOutRequest(String msg);
    }

}
