/*
 * Starts the album requests and sends their results to the view. Each method subscribes to a model
 * Observable and adds the subscription to mRxManage. Success and failure both call stopLoading
 * first, and then the result goes to a View callback.
 */
package com.torletia.teacher.ui.feature.recite.activity;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.ChineseClass;
import com.torletia.teacher.bean.ChineseClassBean;
import com.torletia.teacher.bean.SinologyInfo;
import com.torletia.teacher.bean.SinologyInfoBean;

public class AlbumPresenter extends AlbumContract.Presenter {
    public void hotSinologyRequest(ChineseClassBean chineseClassBean){
        // Passes false as RxSubscriber's second argument, where sinologyInfoRequest passes true.
        mRxManage.add(mModel.hotSinology(chineseClassBean).subscribeWith(new RxSubscriber<ChineseClass>(mContext,false) {
            @Override
            protected void _onError(String message) {
                // On failure only stopLoading and a log line run, so the view is never shown the
                // error message.
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(ChineseClass chineseClass) {
                mView.stopLoading();
                mView.returnChineseList(chineseClass);
            }
        }));
    };
    public void sinologyInfoRequest(SinologyInfoBean sinologyInfoBean){
        mRxManage.add(mModel.getSinologyInfo(sinologyInfoBean).subscribeWith(new RxSubscriber<SinologyInfo>(mContext,true) {
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
                // Unlike hotSinologyRequest, the error text is passed to the view. AlbumActivity's
                // showErrorTip leaves it unused.
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(SinologyInfo sinologyInfo) {
                mView.stopLoading();
                mView.returnSinologyInfo(sinologyInfo);
            }
        }));
    };
}
