/*
 * Runs the register screen's four requests and passes the results to the view. Each public method
 * subscribes to the matching model Observable with an RxSubscriber and adds the subscription to
 * mRxManage. On success it stops loading and calls the matching returnX callback. On failure it
 * stops loading and logs a fixed message, and the error text never reaches the view. The inherited
 * mModel, mView, mContext and mRxManage are used directly, so they must be set before any request
 * method runs.
 */
package com.torletia.teacher.ui.feature.register;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.GetCodeBean;
import com.torletia.teacher.bean.GradeList;
import com.torletia.teacher.bean.MessageCode;
import com.torletia.teacher.bean.Register;
import com.torletia.teacher.bean.RegisterBean;
import com.torletia.teacher.bean.SchoolList;

public class RegisterPresenter extends RegisterContract.Presenter {
    /**
     * subscribeWith returns the subscriber itself, which is what gets added to mRxManage.
     */
    public void getSchoolList(Object request) {
        mRxManage.add(mModel.getSchoolList(request)
                .subscribeWith(new RxSubscriber<SchoolList>(mContext, true) {
                    @Override
                    protected void _onError(String message) {
                        mView.stopLoading();
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(SchoolList result) {
                        // Loading is stopped before the result is delivered, so returnSchoolList
                        // runs with the loading state already cleared.
                        mView.stopLoading();
                        mView.returnSchoolList(result);
                    }
                }));
    }

    /**
     * Works like getSchoolList, with the GradeList result going to returnGradeList.
     */
    public void getGradeList(Object request) {
        mRxManage.add(mModel.getGradeList(request)
                .subscribeWith(new RxSubscriber<GradeList>(mContext, true) {
                    @Override
                    protected void _onError(String message) {
                        mView.stopLoading();
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(GradeList result) {
                        mView.stopLoading();
                        mView.returnGradeList(result);
                    }
                }));
    }

    /**
     * Works like getSchoolList. A MessageCode result goes to returnCode, and a failure only logs.
     */
    public void getCode(GetCodeBean request) {
        mRxManage.add(mModel.getCode(request)
                .subscribeWith(new RxSubscriber<MessageCode>(mContext, true) {
                    @Override
                    protected void _onError(String message) {
                        mView.stopLoading();
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(MessageCode result) {
                        mView.stopLoading();
                        mView.returnCode(result);
                    }
                }));
    }

    /**
     * Named differently from the model's getRegister but built the same way. The result goes to
     * returnRegister after loading stops.
     */
    public void getRegisterRequest(RegisterBean request) {
        mRxManage.add(mModel.getRegister(request)
                .subscribeWith(new RxSubscriber<Register>(mContext, true) {
                    @Override
                    protected void _onError(String message) {
                        mView.stopLoading();
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(Register result) {
                        mView.stopLoading();
                        mView.returnRegister(result);
                    }
                }));
    }
}
