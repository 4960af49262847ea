/*
 * Sends a token to the model's list request and feeds the outcome back to the view. Each
 * subscription is added to mRxManage. Both the error and success paths call stopLoading before
 * delivering the message or response.
 */
package com.torletia.teacher.ui.feature.readingcontest;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;

public class ReadingContestPresenter extends ReadingContestContract.Presenter {

    public void requestReadingContest(String token){
        // Defaults to no loading dialog.
        requestReadingContest(token,false);
    }

    public void requestReadingContest(String token,boolean isShowDialog){
        mRxManage.add(mModel.requestReadingContestList(token).subscribeWith(new RxSubscriber<BaseResponse>(mContext,isShowDialog) {
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseResponse response) {
                mView.stopLoading();
                mView.returnReadingContestList(response);
            }
        }));
    }
}
