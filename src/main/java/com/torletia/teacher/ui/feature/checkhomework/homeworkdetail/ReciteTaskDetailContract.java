/*
 * Declares the MVP parts of the recite-task detail screen. The Model issues three network calls as
 * Observables. The View receives each result, an error message, and loading start and stop cues.
 * The Presenter base ties a View to a Model through BasePresenter, and each Model method pairs
 * with one View return callback.
 */
package com.torletia.teacher.ui.feature.checkhomework.homeworkdetail;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.GetReciteTaskDetailBean;
import com.torletia.teacher.bean.ReciteCompleteList;
import com.torletia.teacher.bean.ReciteTaskDetail;
import com.torletia.teacher.bean.ShareBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReciteTaskDetailContract {
    interface Model extends BaseModel {
        Observable<ReciteTaskDetail> getReciteTaskDetail(GetReciteTaskDetailBean reciteTaskDetailBean);
        Observable<ReciteCompleteList> getCompleteList(GetReciteTaskDetailBean reciteTaskDetailBean);
        Observable<BaseResponse> setShareSuccess(ShareBean shareBean);
    }

    interface View {
        void returnReciteTaskDetail(ReciteTaskDetail reciteTaskDetail);
        void returnReciteCompleteList(ReciteCompleteList reciteCompleteList);
        void returnShareSuccess(BaseResponse baseResponse);

        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
