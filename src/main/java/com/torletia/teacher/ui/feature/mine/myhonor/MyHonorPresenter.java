package com.torletia.teacher.ui.feature.mine.myhonor;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.MyHonor;

public class MyHonorPresenter extends MyHonorContract.Presenter {
    public void getMyHonor(String mToken, int currentPage) {
        // The subscription is kept in mRxManage. Errors are only logged, so the view gets no
        // callback and its refresh state stays as it was.
        this.mRxManage.add(((MyHonorContract.Model) this.mModel).getMyHonorRecord(mToken, currentPage)
                .subscribeWith(new RxSubscriber<MyHonor>(this.mContext, true) {
                    @Override
                    protected void _onError(String error) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(MyHonor myHonor) {
                        MyHonorPresenter.this.mView.returnMyHonorRecord(myHonor);
                    }
                }));
    }
}
