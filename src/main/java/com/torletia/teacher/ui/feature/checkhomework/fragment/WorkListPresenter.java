/*
 * Subscribes to each model call and routes the outcome to the view, adding every subscription to
 * mRxManage. Only the list request reports failure through showErrorTip, which the fragment uses
 * to undo paging. The class request just stops loading and logs, while the delete request also
 * shows a toast. setVM must have supplied mView and mModel before any request runs.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.DeleteTaskBean;
import com.torletia.teacher.bean.TokenBean;

import java.util.Map;

public class WorkListPresenter extends WorkListContract.Presenter {


    @Override
    public void classTaskListRequest(Map<String, Object> map) {
        mRxManage.add(mModel.requestClassTaskList(map).subscribeWith(new RxSubscriber<BaseResponse>(mContext,false){

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                // Loading is stopped before handing the data over; the failure path below calls
                // showErrorTip only.
                mView.stopLoading();
                mView.returnClassTaskList(baseResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    public void getAllClass(TokenBean token) {
        mRxManage.add(mModel.getAllClass(token).subscribeWith(new RxSubscriber<AllClass>(mContext,false){
            @Override
            protected void _onNext(AllClass allClass) {
                mView.stopLoading();
                // The list fragment leaves returnAllClass empty, so this result has no visible
                // effect there.
                mView.returnAllClass(allClass);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
            }
        }));
    }

    public void removeHomework(DeleteTaskBean token) {
        mRxManage.add(mModel.removeHomework(token).subscribeWith(new RxSubscriber<BaseResponse>(mContext,false){
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.returnRemoveHomework(baseResponse);
            }

            // A failed delete leaves the list untouched and shows the error message to the user.
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
                ToastUtils.showShort(message);
            }
        }));
    }
}
