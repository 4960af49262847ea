/*
 * Runs the three score-screen requests: each method subscribes to an observable from the model and
 * registers the subscriber with mRxManage. A successful item goes straight to the matching view
 * callback: the test score list, the review score, or the share result. A failure only writes a
 * fixed log line, so the view is not told about it. mModel, mView, mContext and mRxManage are
 * inherited fields, so they must be set before any of these methods is called.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.ReviewScore;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.TestScoresList;

public class TestScorePresenter extends TestScoreContract.Presenter {


    /**
     * 学生测试分数列表
     */
    @Override
    public void getTestScoresList(GetReadingDetailBean bean) {

        // subscribeWith returns the subscriber it was given, and that subscriber is what gets
        // registered with mRxManage.
        mRxManage.add(mModel.getTestScoresList(bean).subscribeWith(new RxSubscriber<TestScoresList>(mContext, false) {
            @Override
            protected void _onNext(TestScoresList testScoresList) {
                mView.returnTestScoresList(testScoresList);

            }

            @Override
            protected void _onError(String message) {
                // The error message passed in is dropped, and no view method runs, so the screen
                // keeps whatever it showed before.
                LogUtils.logFormat("请求失败");
            }
        }));
    }

    /**
     * 试卷总评
     */
    @Override
    public void reviewScoreRequest(GetReadingDetailBean bean) {
        mRxManage.add(mModel.getReviewScore(bean).subscribeWith(new RxSubscriber<ReviewScore>(mContext, false) {
            @Override
            protected void _onNext(ReviewScore reviewScore) {
                mView.returnReviewScore(reviewScore);

            }

            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }
        }));
    }

    /**
     * 设置分享是否成功
     */
    @Override
    public void setShareSuccess(ShareBean bean) {
        // The BaseResponse reaches the view as received, and this presenter does not inspect it.
        mRxManage.add(mModel.setShareSuccess(bean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnShareSuccess(baseResponse);
            }

            @Override
            protected void _onError(String message) {

                LogUtils.logFormat("请求失败");
            }
        }));
    }
}
