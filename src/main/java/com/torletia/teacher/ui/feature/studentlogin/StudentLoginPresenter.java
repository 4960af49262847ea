/*
 * Runs the student login and class-list requests through the model and passes results to the view.
 * Each subscription is added to mRxManage. Errors are only logged, except that the class-list
 * request also calls stopLoading, on failure as well as on success.
 */
package com.torletia.teacher.ui.feature.studentlogin;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.StudentLogin;
import com.torletia.teacher.bean.StudentLoginBean;
import com.torletia.teacher.bean.TokenBean;

public class StudentLoginPresenter extends StudentLoginContract.Presenter {


    /**
     * On success the response goes to returnStudentLogin unchanged. A failure reaches the view
     * through no callback at all.
     */
    public void studentLogin(StudentLoginBean bean) {
        mRxManage.add(mModel.studentLogin(bean)
                .subscribeWith(new RxSubscriber<StudentLogin>(mContext, false) {

                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");

                    }

                    @Override
                    protected void _onNext(StudentLogin clockedInBean) {
                        mView.returnStudentLogin(clockedInBean);
                    }

                }));
    }


    /**
     * 请求所有班级
     */
    public void getAllClass(TokenBean bean) {
        // stopLoading runs on both paths, and on success it runs before returnAllClass hands over
        // the class list.
        mRxManage.add(mModel.getAllClass(bean).subscribeWith(new RxSubscriber<AllClass>(mContext, false) {

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                LogUtils.logFormat("请求失败");

            }

            @Override
            protected void _onNext(AllClass allClass) {
                mView.stopLoading();
                mView.returnAllClass(allClass);
            }

        }));
    }

}
