/*
 * Sends the check-in screen's requests through the model and passes results to the view. Each
 * method subscribes to a model Observable and adds the subscription to mRxManage. On success the
 * response goes to a matching mView callback, and on error a fixed message is logged. mModel,
 * mView, mContext and mRxManage come from the base presenter, so they must be set before any
 * request method is called. Only getAllClass and clockedInRequest call stopLoading, and
 * clockedInRequest calls it only on error.
 */
package com.torletia.teacher.ui.feature.studentlogin;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.ClockedInBean;
import com.torletia.teacher.bean.EvaluationCheckBean;
import com.torletia.teacher.bean.NotClockedInBean;
import com.torletia.teacher.bean.TokenBean;

import java.util.Map;

public class CheckInPresenter extends CheckInContract.Presenter {

    /**
     * 请求所有班级
     */
    public void getAllClass(TokenBean bean) {
        // The class-list request calls stopLoading on both success and error, so the view's
        // loading state ends whatever the outcome.
        mRxManage.add(mModel.getAllClass(bean).subscribeWith(new RxSubscriber<AllClass>(mContext, false) {

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                LogUtils.logFormat("请求失败");

            }

            @Override
            protected void _onNext(AllClass allClass) {
                mView.stopLoading();
                mView.returnAllClass(allClass);
            }

        }));
    }


    /**
     * 请求今日已登录学生信息
     */
    @Override

    public void clockedInRequest(Map<String, Object> params) {
        mRxManage.add(mModel.clockedIn(params).subscribeWith(new RxSubscriber<BaseResponse<ClockedInBean>>(mContext, false) {

            @Override
            protected void _onError(String message) {
                // On failure the view only stops loading; returnClockedIn runs only for a
                // delivered response.
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BaseResponse<ClockedInBean> clockedInBean) {
                // Unlike the error path, success does not call stopLoading here. The view receives
                // the whole BaseResponse wrapper rather than only its payload.
                mView.returnClockedIn(clockedInBean);
            }

        }));
    }

    /**
     * 请求评价
     */
    @Override
    public void evaluationCheckRequest(Map<String, Object> params) {
        mRxManage.add(mModel.evaluationCheck(params).subscribeWith(new RxSubscriber<BaseResponse<EvaluationCheckBean>>(mContext, false) {

            @Override
            protected void _onError(String message) {
                // Errors are only logged, and the view receives no callback for this request.
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BaseResponse<EvaluationCheckBean> evaluationCheckBean) {
                mView.returnEvaluationCheck(evaluationCheckBean);
            }

        }));
    }

    /**
     * 请求未登录学生信息
     */
    @Override
    public void notClockedInRequest(Map<String, Object> params) {
        // This subscriber passes true as the second RxSubscriber argument, while the other three
        // requests pass false.
        mRxManage.add(mModel.notClockedIn(params).subscribeWith(new RxSubscriber<BaseResponse<NotClockedInBean>>(mContext, true) {

            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BaseResponse<NotClockedInBean> notClockedInBean) {
                mView.returnNotClockedIn(notClockedInBean);
            }

        }));
    }


}
