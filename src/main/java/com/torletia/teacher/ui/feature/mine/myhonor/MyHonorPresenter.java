/*
 * Fetches one page of honor records through the model and forwards the result to the view. The
 * page number becomes the model's second argument.
 */
package com.torletia.teacher.ui.feature.mine.myhonor;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.MyHonor;

public class MyHonorPresenter extends MyHonorContract.Presenter {
    public void getMyHonor(String mToken, int currentPage) {
        // The subscription is kept in mRxManage. Errors are logged and passed to showErrorTip,
        // which ends the view's refresh state.
        this.mRxManage.add(((MyHonorContract.Model) this.mModel).getMyHonorRecord(mToken, currentPage)
                .subscribeWith(new RxSubscriber<MyHonor>(this.mContext, true) {
                    @Override
                    protected void _onError(String error) {
                        // Only a fixed message is logged here. The error text itself goes to the
                        // view.
                        LogUtils.logFormat("请求失败");
                        MyHonorPresenter.this.mView.showErrorTip(error);
                    }

                    @Override
                    protected void _onNext(MyHonor myHonor) {
                        // Each response is forwarded unchanged, and the view decides whether to
                        // append it or mark the end.
                        MyHonorPresenter.this.mView.returnMyHonorRecord(myHonor);
                    }
                }));
    }
}
