/*
 * Defines the roles for sending feedback. A FeedBackBean goes through feedBackRequest and the
 * Model's saveSuggestion, and the View receives loading, error and returnFeedBack callbacks, the
 * last carrying a BaseResponse.
 */
package com.torletia.teacher.ui.workmanage.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.FeedBackBean;

import io.reactivex.rxjava3.core.Observable;

public interface FeedBackContract {
    interface Model extends BaseModel {
        /**
         * 反馈
         * @param data
         * @return
         */
        Observable<BaseResponse> saveSuggestion(FeedBackBean data);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msgStr);

        void returnFeedBack(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 反馈
         * @param response
         */
        public abstract void feedBackRequest(FeedBackBean response);
    }
}
