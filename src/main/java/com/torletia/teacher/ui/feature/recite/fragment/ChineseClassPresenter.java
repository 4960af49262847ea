/*
 * Runs a class-list request from the model and passes the outcome to the view. The subscription
 * goes into mRxManage. On success the view stops loading and then gets the data; on error it stops
 * loading and a message is logged.
 */
package com.torletia.teacher.ui.feature.recite.fragment;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.ChineseClass;
import com.torletia.teacher.bean.ChineseClassBean;

public class ChineseClassPresenter extends ChineseClassContract.Presenter {

    public void ChineseClassRequest(ChineseClassBean chineseClassBean) {
        mRxManage.add(mModel.getChineseClass(chineseClassBean).subscribeWith(new RxSubscriber<ChineseClass>(mContext, false) {
            @Override
            protected void _onError(String message) {
                // On error returnChineseClass is never called, so the view gets no rows for this
                // request.
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(ChineseClass chineseClass) {
                mView.stopLoading();
                mView.returnChineseClass(chineseClass);
            }
        }));
    }


}
