/*
 * Declares the roles of the detail screen. The Model returns an Observable of the detail response,
 * and the Presenter subscribes to it through activityDetailRequest. The View receives the result
 * in returnActivityDetail, or has stopLoading called when the request fails.
 */
package com.torletia.teacher.ui.feature.readingcontest.detail;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.model.ActivityDetailBean;

import io.reactivex.rxjava3.core.Observable;

public interface NewReadingContestDetailContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();

        void returnActivityDetail(BaseResponse<ActivityDetailBean> detailBean);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<ActivityDetailBean>> activityDetail(String token, String activityId, String classId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void activityDetailRequest(String token, String activityId, String classId);
    }
}
