/*
 * Runs the reading-count requests for the view. Each public method subscribes to one model
 * observable and adds the subscription to mRxManage. On a result it stops the view's loading state
 * before passing the data on. Failures also stop loading but are only logged, so the view gets no
 * error tip and no data callback.
 */
package com.torletia.teacher.ui.feature.classdata.newstyle;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.ReadCount;
import com.torletia.teacher.bean.ReadCountDataBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

public class ReadCountPresenterNew extends ReadCountContractNew.Presenter {


    /**
     * Uses mModel, mView and mContext inherited from the base presenter; they must be in place
     * before this runs, or the call fails on a null reference.
     */
    public void getClassData(ReadCountDataBean mDataBean) {
        mRxManage.add(
                mModel.getClassData(mDataBean)
                        .subscribeWith(new RxSubscriber<ReadCount>(mContext, false) {
                            @Override
                            protected void _onNext(ReadCount entity) {
                                // stopLoading comes first, so the loading state is cleared even if
                                // returnClassData throws.
                                mView.stopLoading();
                                mView.returnClassData(entity);
                            }

                            @Override
                            protected void _onError(String message) {
                                mView.stopLoading();
                                LogUtils.logFormat("请求失败" + message);
                            }
                        })
        );
    }

    public void teacherClassRequest(TokenBean mTokenBean) {
        mRxManage.add(
                mModel.getTeacherClass(mTokenBean)
                        .subscribeWith(new RxSubscriber<TeacherClassBean>(mContext, false) {
                            @Override
                            protected void _onNext(TeacherClassBean entity) {
                                mView.stopLoading();
                                mView.returnTeacherClass(entity);
                            }

                            @Override
                            protected void _onError(String message) {
                                mView.stopLoading();
                                LogUtils.logFormat("请求失败" + message);
                            }
                        })
        );
    }
}
