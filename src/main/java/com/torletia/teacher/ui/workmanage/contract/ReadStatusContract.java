/*
 * Defines the roles for read status. A GetTaskBean query passes through readStatusRequest and
 * getReadStatus to an Observable of ReadStatusBean, and returnReadStatus accepts that result type.
 */
package com.torletia.teacher.ui.workmanage.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.ReadStatusBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadStatusContract {
    interface Model extends BaseModel {
        /**
         * 阅读状态
         * @param data
         * @return
         */
        Observable<ReadStatusBean> getReadStatus(GetTaskBean data);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msgStr);

        void returnReadStatus(ReadStatusBean data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 阅读状态
         * @param response
         */
        public abstract void readStatusRequest(GetTaskBean response);
    }
}
