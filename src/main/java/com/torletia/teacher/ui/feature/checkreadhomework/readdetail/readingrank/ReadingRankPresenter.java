/*
 * Subscribes to the model's ranking and share requests, handing each subscription to mRxManage and
 * each successful value to the attached view. Errors on both paths are only logged, so nothing in
 * this class calls the view's showErrorTip.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readdetail.readingrank;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.ReadingRank;
import com.torletia.teacher.bean.ReadingRankBean;
import com.torletia.teacher.bean.ShareBean;

public class ReadingRankPresenter extends ReadingRankContract.Presenter {
    /**
     * showLoading goes straight into RxSubscriber's second argument. On success, the ReadingRank
     * reaches returnReadRank unchanged.
     */
    public void readRank(ReadingRankBean readingRankBean, boolean showLoading) {
        mRxManage.add(mModel.readRank(readingRankBean)
                .subscribeWith(new RxSubscriber<ReadingRank>(mContext,showLoading) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(ReadingRank readingRank) {
                        mView.returnReadRank(readingRank);
                    }
                }));
    }

    /**
     * Uses false as the RxSubscriber flag. Each response goes to returnShareSuccess without being
     * inspected.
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
