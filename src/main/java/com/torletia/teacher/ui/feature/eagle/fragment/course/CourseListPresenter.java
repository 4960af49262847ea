/*
 * Asks the Model for the course list and sends the outcome to the View through an RxSubscriber.
 * mModel, mView, mContext and mRxManage come from BasePresenter, so setVM must run before
 * getCourseList.
 */
package com.torletia.teacher.ui.feature.eagle.fragment.course;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.CourseList;
import com.torletia.teacher.bean.CourseListBean;

public class CourseListPresenter extends CourseListContract.Presenter {
    public void getCourseList(CourseListBean courseListBean) {
        // subscribeWith returns the subscriber itself, so it can go into mRxManage with the
        // presenter's other subscriptions.
        mRxManage.add(mModel.getCourseList(courseListBean)
                .subscribeWith(new RxSubscriber<CourseList>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        // Failures are logged, loading is stopped and the error is shown on the view.
                        LogUtils.logFormat("请求失败");
                        mView.stopLoading();
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(CourseList courseList) {
                        // On success, the whole CourseList goes to the View unchanged.
                        mView.returnCourseList(courseList);
                    }
                }));
    }
}
