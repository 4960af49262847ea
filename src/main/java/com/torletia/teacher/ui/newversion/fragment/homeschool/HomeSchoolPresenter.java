/*
 * Subscribes to the model's list request and forwards a result to the view's returnHomeSchool. On
 * failure it logs, calls stopLoading and then showErrorTip with the message. The subscription is
 * added to mRxManage, and the loading flag is passed to RxSubscriber together with the context.
 */
package com.torletia.teacher.ui.newversion.fragment.homeschool;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.GetHomeSchoolBean;
import com.torletia.teacher.bean.HomeSchool;

public class HomeSchoolPresenter extends HomeSchoolContract.Presenter {

    public void getHomeSchool(GetHomeSchoolBean bean, boolean isShowLoading) {
        mRxManage.add(mModel.getHomeSchool(bean)
                .subscribeWith(new RxSubscriber<HomeSchool>(mContext, isShowLoading) {
                    @Override
                    protected void _onNext(HomeSchool HomeSchool) {
                        mView.returnHomeSchool(HomeSchool);
                    }

                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                        mView.stopLoading();
                        mView.showErrorTip(message);
                    }
                })
        );
    }

}
