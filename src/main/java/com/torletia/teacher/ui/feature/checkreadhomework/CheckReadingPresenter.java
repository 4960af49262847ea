/*
 * Runs the reading-check requests for the view: each public method subscribes to one model
 * Observable and forwards the reply to the matching View callback. None of them calls showLoading,
 * so stopLoading runs on both outcomes whether or not the view showed a loader first. mView,
 * mModel, mContext and mRxManage come from the base presenter and are used without null checks, so
 * they must be set before any request is made.
 */
package com.torletia.teacher.ui.feature.checkreadhomework;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.ChangeDateBean;
import com.torletia.teacher.bean.CheckReading;
import com.torletia.teacher.bean.GetAllReadingBean;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.TokenBean;

/**
 * Each request is registered with mRxManage, and both paths call stopLoading before anything else.
 * Only changeTimeRequest and getClassRequest show their error to the user. The other error paths
 * only log, and AllClassRequest drops the message entirely.
 */
public class CheckReadingPresenter extends CheckReadingContract.Presenter {

    /**
     * Fetches through the model's getAllTask and hands the result to returnAllClass.
     */
    public void AllClassRequest(TokenBean tokenBean) {
        // Only removeRequest passes true as the second RxSubscriber argument; every other request
        // here passes false.
        mRxManage.add(mModel.getAllTask(tokenBean).subscribeWith(new RxSubscriber<AllClass>(mContext, false) {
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

    public void changeTimeRequest(ChangeDateBean changeDateBean) {
        mRxManage.add(mModel.changeTime(changeDateBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // A failed date change is shown with the server or network message.
                mView.showErrorTip(message);
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.returnChangeTime(baseResponse);
            }
        }));
    }

    /**
     * Despite its name, this calls getCheckReading, not getAllTask, and delivers the list through
     * returnCheckReading.
     */
    public void getClassRequest(GetAllReadingBean getAllTaskBean) {
        mRxManage.add(mModel.getCheckReading(getAllTaskBean).subscribeWith(new RxSubscriber<CheckReading>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(CheckReading checkReading) {
                mView.stopLoading();
                mView.returnCheckReading(checkReading);
            }
        }));
    }

    /**
     * Takes the same GetTaskBean type as removeRequest but calls judgeRemove and reports through
     * returnJudge, so its reply is kept apart from the removal result.
     */
    public void judgeRequest(GetTaskBean getAllTaskBean) {
        mRxManage.add(mModel.judgeRemove(getAllTaskBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // A failure here reaches the view only as stopLoading, and the message goes to the
                // log alone.
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.returnJudge(baseResponse);
            }
        }));
    }

    /**
     * Calls removeTask and reports through returnRemove; like judgeRequest, its error text is
     * logged and never shown.
     */
    public void removeRequest(GetTaskBean getAllTaskBean) {
        mRxManage.add(mModel.removeTask(getAllTaskBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.returnRemove(baseResponse);
            }
        }));
    }

}
