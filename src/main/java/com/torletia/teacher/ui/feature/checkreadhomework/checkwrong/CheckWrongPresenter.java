/*
 * Drives the two Model requests for a CheckWrongContract.View. Each public method takes the
 * request bean, subscribes to the matching Model Observable and forwards the outcome through
 * mView. The two methods are independent, may run at the same time, and neither retries.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.CheckWrong;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.TestScoresList;

/**
 * Each request is registered with mRxManage. On success the result goes to the view, on failure
 * the message goes to showErrorTip.
 */
public class CheckWrongPresenter extends CheckWrongContract.Presenter {
    public void getTestScoresList(GetReadingDetailBean params) {
        // mModel is cast to the contract Model to reach getTestScoresList. RxSubscriber then
        // splits the stream into _onNext and _onError.
        mRxManage.add(((CheckWrongContract.Model) this.mModel).getTestScoresList(params).subscribeWith(new RxSubscriber<TestScoresList>(this.mContext, false) {
            @Override
            protected void _onNext(TestScoresList testScoresList) {
                CheckWrongPresenter.this.mView.returnTestScoresList(testScoresList);
            }

            @Override
            protected void _onError(String message) {
                // Only a fixed log line is written here; the error text itself reaches the view
                // only through showErrorTip.
                LogUtils.logFormat("请求失败");
                CheckWrongPresenter.this.mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Same flow as getTestScoresList, for the CheckWrong result delivered to returnCheckWrong.
     */
    public void checkWrongRequest(GetReadingDetailBean params) {
        mRxManage.add(((CheckWrongContract.Model) this.mModel).getCheckWrong(params).subscribeWith(new RxSubscriber<CheckWrong>(this.mContext, false) {
            @Override
            protected void _onNext(CheckWrong checkWrong) {
                CheckWrongPresenter.this.mView.returnCheckWrong(checkWrong);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
                CheckWrongPresenter.this.mView.showErrorTip(message);
            }
        }));
    }
}
