/*
 * Runs the prize request and passes each successful PrizeCenter to the view's returnPrize.
 * Failures are only logged: no view callback runs on error.
 */
package com.torletia.teacher.ui.feature.mine.prize;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.GetPrizeBean;
import com.torletia.teacher.bean.PrizeCenter;

public class PrizePresenter extends PrizeContract.Presenter {

    public void getPrizeRequest(GetPrizeBean getPrizeBean) {
        // The subscription is registered with mRxManage, which keeps it with the presenter's other
        // subscriptions.
        mRxManage.add(mModel.getPrize(getPrizeBean).subscribeWith(new RxSubscriber<PrizeCenter>(mContext, false) {
            @Override
            protected void _onNext(PrizeCenter prizeCenter) {
                mView.returnPrize(prizeCenter);
            }

            @Override
            protected void _onError(String message) {
                // Because the view is not told, a refresh spinner or loading footer set by the
                // activity stays in its current state.
                LogUtils.logFormat("请求失败");
            }
        }));
    }
}
