/*
 * Declares the three MVP roles for login. The model returns Observables for the login call and the
 * class-list call, the presenter has one request method for each call, and the view receives the
 * results. On the view side, returnUserInfo pairs with userLogin and returnTeacheClass pairs with
 * getClasses.
 */
package com.torletia.teacher.ui.feature.login;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.LoginBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

public interface LoginContract {

    interface Model extends BaseModel {
        Observable<BaseResponse> userLogin(LoginBean loginBean);

        Observable<TeacherClassBean> getClasses(TokenBean tokenBean);
    }

    interface View {
        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();

        void returnUserInfo(BaseResponse baseResponse);

        void returnTeacheClass(TeacherClassBean teacherClassBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void userLoginRequest(LoginBean loginBean);

        public abstract void teacheClassRequest(TokenBean tokenBean);
    }
}
