/*
 * Subscribes to the model's detail Observable and adds the subscription to mRxManage. Each
 * delivered response goes to the view's returnActivityDetail, which checks isSuccess itself; an
 * error only calls stopLoading, and its message is dropped. mView and mModel come from setVM in
 * the activity's initPresenter.
 */
package com.torletia.teacher.ui.feature.readingcontest.detail;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.teacher.bean.model.ActivityDetailBean;

public class NewReadingContestDetailPresenter extends NewReadingContestDetailContract.Presenter {
    @Override
    public void activityDetailRequest(String token, String activityId, String classId) {
        mRxManage.add(mModel.activityDetail(token, activityId, classId)
                .subscribeWith(new RxSubscriber<BaseResponse<ActivityDetailBean>>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onNext(BaseResponse<ActivityDetailBean> ActivityDetailBean) {
                        mView.returnActivityDetail(ActivityDetailBean);
                    }
                }));
    }
}
