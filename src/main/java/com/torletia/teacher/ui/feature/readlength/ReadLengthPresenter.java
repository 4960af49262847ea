/*
 * Turns the three period requests into calls on the model and routes the results back to the view.
 * Each getX subscribes to the model's Observable and keeps the subscription in mRxManage. A
 * response goes to the matching returnX, and an error message goes to showErrorTip. The response
 * is passed on as is; its success check happens in the view.
 */
package com.torletia.teacher.ui.feature.readlength;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;

public class ReadLengthPresenter extends ReadLengthContract.Presenter {
    /**
     * str is the token and str2 the class id, as the fragment passes them. The subscriber forwards
     * the whole response, successful or not.
     */
    public void getDayLength(String str, String str2) {
        // On error the message goes to showErrorTip, which stops a spinner started by onRefresh.
        this.mRxManage.add(((ReadLengthContract.Model) this.mModel).getDayLength(str, str2).subscribeWith(new RxSubscriber<BaseResponse>(this.mContext, false) {
            @Override
            protected void _onError(String str) {
                LogUtils.logFormat("请求失败");
                ReadLengthPresenter.this.mView.showErrorTip(str);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                ReadLengthPresenter.this.mView.returnDayLength(baseResponse);
            }
        }));
    }

    /**
     * Monthly counterpart of getDayLength, ending in returnMonthLength.
     */
    public void getMonthLength(String str, String str2) {
        this.mRxManage.add(((ReadLengthContract.Model) this.mModel).getMonthLength(str, str2).subscribeWith(new RxSubscriber<BaseResponse>(this.mContext, false) {
            @Override
            protected void _onError(String str) {
                LogUtils.logFormat("请求失败");
                ReadLengthPresenter.this.mView.showErrorTip(str);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                ReadLengthPresenter.this.mView.returnMonthLength(baseResponse);
            }
        }));
    }

    /**
     * Weekly counterpart of getDayLength, ending in returnWeekLength.
     */
    public void getWeekLength(String str, String str2) {
        this.mRxManage.add(((ReadLengthContract.Model) this.mModel).getWeekLength(str, str2).subscribeWith(new RxSubscriber<BaseResponse>(this.mContext, false) {
            @Override
            protected void _onError(String str) {
                LogUtils.logFormat("请求失败");
                ReadLengthPresenter.this.mView.showErrorTip(str);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                ReadLengthPresenter.this.mView.returnWeekLength(baseResponse);
            }
        }));
    }
}
