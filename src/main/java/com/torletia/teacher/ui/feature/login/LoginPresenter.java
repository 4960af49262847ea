/*
 * Sends the login and class-list requests through the model and hands each answer, or the error
 * message, back to the view. Each subscription is added to mRxManage. Both callbacks of each
 * request call stopLoading before they report, so the view's loading state ends on success and on
 * failure alike. The two requests are independent here, and the view decides when to call each
 * one.
 */
package com.torletia.teacher.ui.feature.login;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.teacher.bean.LoginBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

/**
 * Presenter for the login screen: signs the teacher in, then loads the teacher's classes.
 */
public class LoginPresenter extends LoginContract.Presenter {

    /**
     * 用户登录
     */
    @Override
    public void userLoginRequest(LoginBean loginBean) {
        mRxManage.add(mModel.userLogin(loginBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.returnUserInfo(baseResponse);
            }

        }));
    }

    /**
     * 请求老师的班级
     */
    @Override
    public void teacheClassRequest(TokenBean tokenBean) {
        mRxManage.add(mModel.getClasses(tokenBean).subscribeWith(new RxSubscriber<TeacherClassBean>(mContext, false) {

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(TeacherClassBean teacherClassBean) {
                mView.stopLoading();
                mView.returnTeacheClass(teacherClassBean);
            }

        }));
    }
}
