/*
 * Declares the model, view and presenter roles for changing a password. The Model turns a
 * ChangePwdBean into an Observable of BaseResponse, and the Presenter exposes changePwdRequest
 * taking the same bean type. The View provides loading, error and result callbacks, and the
 * Presenter is tied to this View and Model through BasePresenter's type parameters.
 */
package com.torletia.teacher.ui.workmanage.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.ChangePwdBean;

import io.reactivex.rxjava3.core.Observable;

public interface ChangePwdContract {
    interface Model extends BaseModel {
        /**
         * 修改密码
         * @param data
         * @return
         */
        Observable<BaseResponse> changePwd(ChangePwdBean data);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msgStr);

        void returnchangePwdResult(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 修改密码
         * @param response
         */
        public abstract void changePwdRequest(ChangePwdBean response);
    }
}
