/*
 * Defines the roles for read-aloud history. A GetTaskBean query yields a HisAloudBean, and a
 * DeleteTaskBean removes an entry and yields a BaseResponse. The Presenter's two requests take
 * those same bean types, and the View has one callback per result plus the loading and error
 * hooks.
 */
package com.torletia.teacher.ui.workmanage.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.DeleteTaskBean;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.HisAloudBean;

import io.reactivex.rxjava3.core.Observable;

public interface HisAloudContract {
    interface Model extends BaseModel {
        /**
         * 所有领读历史
         * @param data
         * @return
         */
        Observable<HisAloudBean> getHisAloud(GetTaskBean data);

        /**
         * 删除领读历史
         * @param data
         * @return
         */
        Observable<BaseResponse> deleteHisAloud(DeleteTaskBean data);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msgStr);

        void returnHisAloud(HisAloudBean data);

        /**
         * Receives the BaseResponse from deleteHisAloud, which is kept separate from the history
         * result.
         */
        void returnDelete(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 所有领读历史
         * @param response
         */
        public abstract void hisAloudRequest(GetTaskBean response);

        /**
         * 删除领读历史
         * @param response
         */
        public abstract void deleteTaskRequest(DeleteTaskBean response);
    }
}
