/*
 * Defines the roles for the paged message list. userId, pageNum and pageSize go as strings through
 * messageRequest and getMessageList in the same order. Each page comes back as a MessageBean to
 * returnMessage.
 */
package com.torletia.teacher.ui.workmanage.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.MessageBean;

import io.reactivex.rxjava3.core.Observable;

public interface MessageContract {
    interface Model extends BaseModel {
        /**
         * 我的消息
         * @param userId
         * @param pageNum
         * @param pageSize
         * @return
         */
        Observable<MessageBean> getMessageList(String userId, String pageNum, String pageSize);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msgStr);

        void returnMessage(MessageBean data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 我的消息
         * @param userId
         * @param pageNum
         * @param pageSize
         */
        public abstract void messageRequest(String userId, String pageNum, String pageSize);
    }
}
