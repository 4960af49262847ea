/*
 * Subscribes to the model's two requests and forwards each result to the attached view, handing
 * every subscription to mRxManage. Both request methods rely on mView, mModel and mContext already
 * being set on the base presenter before they run.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readdetail;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.ReadindDetail;
import com.torletia.teacher.bean.ShareBean;

/**
 * Turns model results into view callbacks. Reading-detail failures are passed to the view's
 * showErrorTip; share failures are only logged.
 */
public class CheckReadingDetailPresenter extends CheckReadingDetailContract.Presenter {
    /**
     * Passes false as the second RxSubscriber argument, the same slot ReadingRankPresenter fills
     * with its showLoading flag. A successful ReadindDetail goes to returnReadingDetail, and on
     * error a log line is written before the message reaches the view.
     */
    public void readingDetailRequest(GetReadingDetailBean getReadingDetailBean) {
        mRxManage.add(mModel.getReadingDetail(getReadingDetailBean)
                .subscribeWith(new RxSubscriber<ReadindDetail>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(ReadindDetail readindDetail) {
                        mView.returnReadingDetail(readindDetail);
                    }
                }));
    }

    /**
     * Errors are logged only, and each response goes straight to returnShareSuccess.
     */
    public void setShareSuccess(ShareBean shareBean) {
        mRxManage.add(mModel.setShareSuccess(shareBean)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.returnShareSuccess(response);
                    }
                }));

    }
}
