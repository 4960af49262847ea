/*
 * Starts each eagle data request and passes its result to the view. Each method subscribes to the
 * matching model Observable with an RxSubscriber built from mContext and false, and adds the
 * subscription to mRxManage, which comes from BasePresenter. Successful results go to the view's
 * return callbacks; failures of the banner, grade and month requests are only logged, while a
 * course-list failure also reaches the view as an error tip. EagleActivity supplies the view and
 * model through setVM in initPresenter.
 */
package com.torletia.teacher.ui.feature.eagle;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.CourseList;
import com.torletia.teacher.bean.CourseListBean;
import com.torletia.teacher.bean.EagleBanner;
import com.torletia.teacher.bean.EagleGrade;
import com.torletia.teacher.bean.EagleMonth;

public class EaglePresenter extends EagleContract.Presenter {

    public EaglePresenter() {
    }

    public void getBanner(String token) {
        // subscribeWith returns the subscriber itself, and that subscriber is what gets stored in
        // mRxManage.
        mRxManage.add(mModel.getBanner(token)
                .subscribeWith(new RxSubscriber<EagleBanner>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        // A failed banner request leaves the carousel as it was; the view is not
                        // told.
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(EagleBanner noticeListBean) {
                        // The response object is handed to the view unchanged.
                        mView.returnBanner(noticeListBean);
                    }
                }));
    }

    public void getGrade(Object object) {
        mRxManage.add(mModel.getGrade(object)
                .subscribeWith(new RxSubscriber<EagleGrade>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(EagleGrade noticeListBean) {
                        // The view builds its tabs and pages from this response, so a failed grade
                        // request leaves the pager without an adapter.
                        mView.returnGrade(noticeListBean);
                    }
                }));
    }

    public void getMonth(Object object) {
        mRxManage.add(mModel.getMonth(object)
                .subscribeWith(new RxSubscriber<EagleMonth>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(EagleMonth noticeListBean) {
                        mView.returnMonth(noticeListBean);
                    }
                }));
    }

    public void getCourseList(CourseListBean bean) {
        mRxManage.add(mModel.getCourseList(bean)
                .subscribeWith(new RxSubscriber<CourseList>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                        // Only this request forwards the failure message, which EagleActivity
                        // shows in a confirm dialog.
                        mView.returnErrorTip(message);
                    }

                    @Override
                    protected void _onNext(CourseList noticeListBean) {
                        mView.returnCourseList(noticeListBean);
                    }
                }));
    }

}
