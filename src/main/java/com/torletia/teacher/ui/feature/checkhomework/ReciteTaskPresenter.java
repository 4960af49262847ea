/*
 * Runs the recite-task screen's three requests. Each method takes an observable from mModel,
 * subscribes an RxSubscriber to it, and forwards the outcome to mView. mModel and mView are used
 * without checks, so both must be set before any request is made.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.DeleteTaskBean;
import com.torletia.teacher.bean.GetAllReadingBean;
import com.torletia.teacher.bean.ReciteTask;
import com.torletia.teacher.bean.TokenBean;

/**
 * Each subscription is added to mRxManage. On failure the view has loading stopped and a fixed
 * text is logged; only getReciteTask passes the error message on, to showErrorTip. No return
 * method is called.
 */
public class ReciteTaskPresenter extends ReciteTaskContract.Presenter {

    /**
     * stopLoading runs on both the success and the failure path, so a loading indicator the view
     * opened is closed whatever the outcome.
     */
    public void getReciteTask(GetAllReadingBean bean) {
        mRxManage.add(mModel.reciteTask(bean).subscribeWith(new RxSubscriber<ReciteTask>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
                // The subscriber's message reaches the user here; the other two requests drop it.
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(ReciteTask bean) {
                mView.stopLoading();
                mView.returnReciteTask(bean);
            }
        }));
    }

    /**
     * On failure the view only has loading stopped, so whatever class list it already shows stays
     * on screen unchanged.
     */
    public void getAllClass(TokenBean bean) {
        mRxManage.add(mModel.getAllClass(bean).subscribeWith(new RxSubscriber<AllClass>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(AllClass bean) {
                mView.stopLoading();
                mView.returnAllClass(bean);
            }
        }));
    }

    /**
     * The response reaches the view whether or not the server reports success. Only a transport or
     * subscriber error takes the _onError path.
     */
    public void removeHomework(DeleteTaskBean bean){
        mRxManage.add(mModel.removeHomework(bean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BaseResponse bean) {
                mView.stopLoading();
                mView.returnRemoveHomework(bean);
            }
        }));
    }

}
