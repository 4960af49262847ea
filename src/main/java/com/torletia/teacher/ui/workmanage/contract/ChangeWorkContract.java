/*
 * Defines the roles for editing a task. The task is looked up by id and userId into a WorkBean,
 * and a ChangeWorkBean is submitted for a BaseResponse. Each Model call has a matching Presenter
 * request and a View callback of the same result type. BasePresenter's type parameters bind the
 * Presenter to this View and Model.
 */
package com.torletia.teacher.ui.workmanage.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.ChangeWorkBean;
import com.torletia.teacher.bean.WorkBean;

import io.reactivex.rxjava3.core.Observable;

public interface ChangeWorkContract {
    interface Model extends BaseModel {
        /**
         * 查询任务
         * @param id
         * @param userId
         * @return
         */
        Observable<WorkBean> queryTask(String id, String userId);

        /**
         * 修改任务
         * @param data
         * @return
         */
        Observable<BaseResponse> changeWork(ChangeWorkBean data);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msgStr);

        /**
         * Receives the WorkBean, which is the same type queryTask emits.
         */
        void returnQueryTask(WorkBean data);

        /**
         * A separate callback is needed because the change result is a BaseResponse, not a
         * WorkBean.
         */
        void returnChangeWork(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 查询任务
         * @param id
         * @param userId
         */
        public abstract void queryTaskRequest(String id,String userId);

        /**
         * 修改任务
         * @param response
         */
        public abstract void changeWorkRequest(ChangeWorkBean response);
    }
}
