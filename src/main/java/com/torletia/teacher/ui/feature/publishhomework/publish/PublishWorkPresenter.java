/*
 * Connects the model's Observables to the view. Each request method subscribes to one model call
 * with an RxSubscriber, registers the subscription with mRxManage, and on success hands the
 * response to the matching view callback. Failures are only written to the log through LogUtils,
 * and no view callback fires on error. mContext, mModel, mView and mRxManage come from
 * BasePresenter, so they must be set before any request method runs.
 */
package com.torletia.teacher.ui.feature.publishhomework.publish;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.AllowAuto;
import com.torletia.teacher.bean.DefaultTime;
import com.torletia.teacher.bean.PublishWork;
import com.torletia.teacher.bean.PublishWork1;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

import java.util.Map;

public class PublishWorkPresenter extends PublishWorkContract.Presenter {

    @Override
    public void allowAutoRequest(AllowAuto allowAuto) {
        // subscribeWith returns the subscriber itself, and that subscriber is what mRxManage.add
        // receives, so each request's subscription is held alongside the others.
        mRxManage.add(mModel.allowAuto(allowAuto)
                .subscribeWith(new RxSubscriber<BaseResponse<Boolean>>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        // Here the error text is appended to the logged prefix. getDefaultTime,
                        // getTeacherClassRequest and setShareSuccess log the prefix alone.
                        LogUtils.logFormat("请求失败" + message);
                    }

                    @Override
                    protected void _onNext(BaseResponse<Boolean> booleanBaseResponse) {
                        mView.returnAuto(booleanBaseResponse);
                    }
                }));
    }

    /**
     * This method is public but not declared in the contract's Presenter, so callers need a
     * PublishWorkPresenter reference rather than the abstract type. The same holds for
     * getTeacherClassRequest, publishWorkRequestNew and setShareSuccess.
     */
    public void getDefaultTime(Object map) {
        mRxManage.add(mModel.getDefaultTime(map)
                .subscribeWith(new RxSubscriber<DefaultTime>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(DefaultTime defaultTime) {
                        mView.returnDefaultTime(defaultTime);
                    }
                }));
    }

    public void getTeacherClassRequest(TokenBean map) {
        mRxManage.add(mModel.getTeacherClass(map)
                .subscribeWith(new RxSubscriber<TeacherClassBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(TeacherClassBean teacherClassBean) {
                        mView.returnTeacherClassBean(teacherClassBean);
                    }
                }));
    }

    @Override
    public void isAutoRequest(String string, String string1) {
        // The two strings are passed to the model in the order received, and this method does no
        // checking on them.
        mRxManage.add(mModel.isAuto(string, string1)
                .subscribeWith(new RxSubscriber<BaseResponse<Boolean>>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败" + message);
                    }

                    @Override
                    protected void _onNext(BaseResponse<Boolean> booleanBaseResponse) {
                        mView.returnIsAuto(booleanBaseResponse);
                    }
                }));
    }

    @Override
    public void publishWorkRequest(PublishWork publishWork) {
        mRxManage.add(mModel.publishWork(publishWork)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败" + message);
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.returnPublishWork(baseResponse);
                    }
                }));
    }


    /**
     * Mirrors publishWorkRequest, but sends the PublishWork1 body and reports through
     * returnPublishWorkNew.
     */
    public void publishWorkRequestNew(PublishWork1 publishWork) {
        mRxManage.add(mModel.publishWorkNew(publishWork)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败" + message);
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.returnPublishWorkNew(baseResponse);
                    }
                }));
    }


    @Override
    public void releaseRequest(Map<String, Object> map) {
        mRxManage.add(mModel.release(map)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败" + message);
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        // Routes the result to returnPublishWorkNew, the same view callback that
                        // publishWorkRequestNew uses, so the view handles both responses in one
                        // place.
                        mView.returnPublishWorkNew(baseResponse);
                    }
                }));
    }

    public void setShareSuccess(ShareBean shareBeans) {
        mRxManage.add(mModel.setShareSuccess(shareBeans)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        // Only a successful response reaches the view; a failed share report is
                        // logged and otherwise dropped.
                        mView.returnShareSuccess(baseResponse);
                    }
                }));
    }
}
