/*
 * Connects the work-publish View to its Model. Each request method calls one Model method,
 * subscribes an RxSubscriber built with mContext and false, and hands the resulting subscription
 * to mRxManage. mModel, mView, mContext and mRxManage are inherited from BasePresenter and are
 * used without null checks, so they must be set before any request. The callbacks also use mView
 * whenever a reply or error arrives.
 */
package com.torletia.teacher.ui.feature.workpublish;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.AllowAuto;
import com.torletia.teacher.bean.DefaultTime;
import com.torletia.teacher.bean.PublishWork;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

/**
 * Each request adds its subscription to mRxManage. A successful reply is passed to the matching
 * View callback unchanged. On failure a log line is written; a failed publish or auto-publish
 * setting also goes to showErrorTip, and the other requests give the View no callback.
 */
public class WorkPublishPresenter extends WorkPublishContract.Presenter {
    @Override
    public void allowAutoRequest(AllowAuto bean) {
        mRxManage.add(mModel.allowAuto(bean)
                .subscribeWith(new RxSubscriber<BaseResponse<Boolean>>(mContext, false) {

            @Override
            protected void _onError(String error) {
                LogUtils.logFormat("请求失败" + error);
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(BaseResponse<Boolean> o) {
                mView.returnAuto(o);
            }
        }));
    }

    @Override
    public void isAutoRequest(String token, String uid) {
        // token and uid go to the Model exactly as given; the Model sends the app's stored token
        // alongside them.
        mRxManage.add(mModel.isAuto(token, uid)
                .subscribeWith(new RxSubscriber<BaseResponse<Boolean>>(mContext, false) {

            @Override
            protected void _onError(String error) {
                LogUtils.logFormat("请求失败" + error);
            }

            @Override
            protected void _onNext(BaseResponse<Boolean> o) {
                mView.returnIsAuto(o);
            }
        }));
    }

    @Override
    public void publishWorkRequest(PublishWork bean) {
        mRxManage.add(mModel.publishWork(bean)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {

            @Override
            protected void _onError(String error) {
                LogUtils.logFormat("请求失败" + error);
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(BaseResponse o) {
                mView.returnPublishWork(o);
            }
        }));
    }

    /**
     * This method is not declared on the abstract Presenter, so it is reached only through a
     * WorkPublishPresenter reference.
     */
    public void getTeacherClassRequest(TokenBean bean) {
        mRxManage.add(mModel.getTeacherClass(bean)
                .subscribeWith(new RxSubscriber<TeacherClassBean>(mContext, false) {

            @Override
            protected void _onError(String error) {
                // Unlike the three contract requests, this handler does not append the error text
                // to its log line, so the log shows only the fixed prefix.
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(TeacherClassBean o) {
                mView.returnTeacherClassBean(o);
            }
        }));
    }

    /**
     * o is forwarded as the request body with no type check, because the Model accepts any Object.
     */
    public void getDefaultTime(Object o) {
        mRxManage.add(mModel.getDefaultTime(o)
                .subscribeWith(new RxSubscriber<DefaultTime>(mContext, false) {

            @Override
            protected void _onError(String error) {
                LogUtils.logFormat("请求失败");
            }

            // This o is the DefaultTime reply and shadows the method's request argument o.
            @Override
            protected void _onNext(DefaultTime o) {
                mView.returnDefaultTime(o);
            }
        }));
    }

    public void setShareSuccess(ShareBean o) {
        mRxManage.add(mModel.setShareSuccess(o)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {

            @Override
            protected void _onError(String error) {
                LogUtils.logFormat("请求失败");
            }

            // Inside this subscriber, o names the server reply, not the ShareBean that was sent.
            @Override
            protected void _onNext(BaseResponse o) {
                mView.returnShareSuccess(o);
            }
        }));
    }
}
