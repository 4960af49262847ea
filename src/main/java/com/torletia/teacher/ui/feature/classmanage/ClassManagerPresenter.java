/*
 * Issues the class-management requests for the view. Each method subscribes to a model observable,
 * keeps the subscription in mRxManage, and passes a result straight to the matching view callback.
 * Failures only write a log line and never reach the view.
 */
package com.torletia.teacher.ui.feature.classmanage;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.ClassManager;
import com.torletia.teacher.bean.GetClassManagerBean;
import com.torletia.teacher.bean.ShareBean;

public class ClassManagerPresenter extends ClassManagerContract.Presenter {


    public void getClassManagerRequest(GetClassManagerBean bean) {
        mRxManage.add(
                mModel.getClassManager(bean)
                        .subscribeWith(new RxSubscriber<ClassManager>(mContext, true) {
                            @Override
                            protected void _onNext(ClassManager entity) {
                                mView.returnClassManager(entity);
                            }

                            @Override
                            protected void _onError(String message) {
                                // The error message is left out of the log, so only the fact of a
                                // failure is recorded.
                                LogUtils.logFormat("请求失败");
                            }
                        })
        );
    }

    //课堂分享成功后请求
    public void setShareSuccess(ShareBean shareBean) {
        mRxManage.add(
                mModel.setShareSuccess(shareBean)
                        .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                            @Override
                            protected void _onNext(BaseResponse entity) {
                                mView.returnShareSuccess(entity);
                            }

                            @Override
                            protected void _onError(String message) {
                                LogUtils.logFormat("请求失败");
                            }
                        })
        );
    }


}
