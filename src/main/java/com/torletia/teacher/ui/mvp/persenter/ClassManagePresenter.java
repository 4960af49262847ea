/*
 * Runs two class-management requests against the contract's model, loading class data and removing
 * a student, and forwards each raw BaseResponse to its own view callback.
 */
package com.torletia.teacher.ui.mvp.persenter;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.classmanage.GetClassDataBean;
import com.torletia.teacher.bean.classmanage.GetRemoveStudentBean;
import com.torletia.teacher.ui.mvp.contract.ClassManageContract;

public class ClassManagePresenter extends ClassManageContract.Presenter{
    public void getClassList(GetClassDataBean getClassDataBean) {
        // Only success reaches the view, through returnClassData; errors are just logged, so the
        // view gets no callback on failure.
        mRxManage.add(mModel.getClassData(getClassDataBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnClassData(baseResponse);
            }
        }));
    }

    public void removeClassStudent(GetRemoveStudentBean getRemoveStudentBean) {
        // Unlike getClassList, the subscriber is built with false as its second argument. On
        // success the view gets returnRemoveResult, and a failure is only logged.
        mRxManage.add(mModel.removeStudent(getRemoveStudentBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnRemoveResult(baseResponse);
            }
        }));
    }
}
