/*
 * Runs the class-list request for the activity by subscribing to the model's Observable and
 * forwarding each successful MyClass to the view's returnMyClass.
 */
package com.torletia.teacher.ui.feature.mine.myclass;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.GetMyClassBean;
import com.torletia.teacher.bean.MyClass;

public class MyClassPresenter extends MyClassContract.Presenter {

    /**
     * 本页请求接口
     */
    public void getMyClassRequest(GetMyClassBean bean) {
        // Adding the subscription to mRxManage keeps it tracked by the presenter's shared manager
        // instead of leaving it untracked.
        mRxManage.add(mModel.getMyClass(bean)
                .subscribeWith(new RxSubscriber<MyClass>(mContext,false) {
                    @Override
                    protected void _onNext(MyClass myClass) {
                        mView.returnMyClass(myClass);
                    }

                    @Override
                    protected void _onError(String msg) {
                        // Failures are logged and reported to the view through showErrorTip.
                        LogUtils.logFormat("请求失败");
                        mView.showErrorTip(msg);
                    }
                })
        );
    }
}
