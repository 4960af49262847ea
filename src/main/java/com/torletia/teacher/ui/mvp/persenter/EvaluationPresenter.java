/*
 * Requests activity info from a parameter map and submits evaluation results, passing each
 * BaseResponse to the view. Unlike the other presenters here, both error paths report the message
 * to the view through showErrorTip.
 */
package com.torletia.teacher.ui.mvp.persenter;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.activity.GetEvaluationResultBean;
import com.torletia.teacher.ui.mvp.contract.EvaluationContract;

import java.util.Map;

public class EvaluationPresenter extends EvaluationContract.Presenter{
    public void activityInfo(Map<String, Object> map) {
        // The map goes to the model as it is. On failure the view shows the subscriber's message
        // instead of it only being logged.
        mRxManage.add(mModel.activityInfoResult(map).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnActivityInfo(baseResponse);
            }
        }));
    }

    public void requestEvaluationResult(GetEvaluationResultBean getEvaluationResultBean) {
        mRxManage.add(mModel.requestEvaluationResult(getEvaluationResultBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onError(String message) {
                // Logs a fixed message and also passes the subscriber's message to the view, so
                // this failure is both recorded and shown.
                LogUtils.logFormat("请求失败");
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnEvaluationResult(baseResponse);
            }
        }));
    }
}
