package com.torletia.teacher.ui.feature.mine.myaidou;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.GetAiDouBean;
import com.torletia.teacher.bean.MyAidouBean;

public class MyAidouPresenter extends MyAidouContract.Presenter {

    public void myAidouListRequest(GetAiDouBean getAiDouBean) {
        // The subscription is handed to mRxManage. Successful responses reach returnMyAidouList; a
        // failure writes a log line and goes to showErrorTip.
        mRxManage.add(
                mModel.getMyaidou(getAiDouBean).subscribeWith(new RxSubscriber<MyAidouBean>(mContext, false) {
                    @Override
                    protected void _onNext(MyAidouBean myAidouBean) {
                        mView.returnMyAidouList(myAidouBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                        mView.showErrorTip(message);
                    }
                })
        );
    }
}
