/*
 * Runs the playback screen's three server calls through the model and hands each successful result
 * to the matching View callback. Every subscription is added to mRxManage from BasePresenter, so
 * it is tracked with the presenter. mModel, mView and mContext are inherited and must be set
 * before any of these methods is called. Failures are only logged, and showErrorTip is not called
 * from here.
 */
package com.torletia.teacher.ui.feature.recite.activity.play;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.Share;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.ViewCount;
import com.torletia.teacher.bean.ViewCountBean;

public class PlayingPresenter extends PlayingContract.Presenter {

    /**
     * 分享回调通知，增加次数
     */
    public void setShareSuccess(ShareBean shareBean) {
        mRxManage.add(mModel
                .setShareSuccess(shareBean)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.returnShareSuccess(response);
                    }
                })
        );
    }

    /**
     * 分享后请求后台信息
     */
    public void shareRequest(String fileMD5) {
        // stopLoading runs on both success and failure, so a loading indicator the caller showed
        // before this request is dismissed either way.
        mRxManage.add(mModel
                .share(fileMD5)
                .subscribeWith(new RxSubscriber<Share>(mContext, false) {

                    @Override
                    protected void _onError(String message) {
                        mView.stopLoading();
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(Share contentText) {
                        mView.stopLoading();
                        mView.returnShareContent(contentText);
                    }
                })
        );
    }

    /**
     * 播放诵读
     */
    public void viewCount(ViewCountBean viewCountBean) {
        // Reports a playback to the server, and the returned ViewCount reaches returnViewCount
        // only after loading has been stopped.
        mRxManage.add(mModel
                .viewCount(viewCountBean)
                .subscribeWith(new RxSubscriber<ViewCount>(mContext, false) {

                    @Override
                    protected void _onError(String message) {
                        mView.stopLoading();
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(ViewCount viewCount) {
                        mView.stopLoading();
                        mView.returnViewCount(viewCount);
                    }
                })
        );
    }
}
