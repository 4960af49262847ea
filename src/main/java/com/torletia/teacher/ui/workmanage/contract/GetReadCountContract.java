/*
 * Defines the roles for read statistics. A GetReadTaskBean query passes through readCountRequest
 * and the Model's getReadCount to an Observable of ReadTaskBean, and that result type is what
 * returnReadCount accepts.
 */
package com.torletia.teacher.ui.workmanage.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.GetReadTaskBean;
import com.torletia.teacher.bean.ReadTaskBean;

import io.reactivex.rxjava3.core.Observable;

public interface GetReadCountContract {
    interface Model extends BaseModel {
        /**
         * 阅读统计
         * @param data
         * @return
         */
        Observable<ReadTaskBean> getReadCount(GetReadTaskBean data);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msgStr);

        void returnReadCount(ReadTaskBean data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 阅读统计
         * @param response
         */
        public abstract void readCountRequest(GetReadTaskBean response);
    }
}
