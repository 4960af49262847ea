/*
 * Defines the roles for read-status detail. It uses the same GetTaskBean query type as the read
 * status contract, but returns a ReadStatusDetailBean, which returnReadStatusDetail receives.
 * Loading and error hooks complete the View.
 */
package com.torletia.teacher.ui.workmanage.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.ReadStatusDetailBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadStatusDetailContract {
    interface Model extends BaseModel {
        /**
         * 阅读状态详情
         * @param data
         * @return
         */
        Observable<ReadStatusDetailBean> getReadStatusDetail(GetTaskBean data);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msgStr);

        void returnReadStatusDetail(ReadStatusDetailBean data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 阅读状态详情
         * @param response
         */
        public abstract void readStatusDetailRequest(GetTaskBean response);
    }
}
