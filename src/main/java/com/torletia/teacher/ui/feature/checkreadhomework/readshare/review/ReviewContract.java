/*
 * Declares the review screen's view callbacks, the model's comment submission as an Observable of
 * BaseResponse, and the presenter that links them; the presenter's commentSubmit takes the same
 * GetReadShareBean that the model sends.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readshare.review;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.GetReadShareBean;
import com.torletia.teacher.bean.ReadShareInfo;

import io.reactivex.rxjava3.core.Observable;

/**
 * Review (点评) of one reading share: the teacher submits a comment on it.
 */
public interface ReviewContract {

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnReadShareInfo(ReadShareInfo readShareInfo);

        /**
         * Receives the server's response to a submitted comment.
         */
        void commentSubmit(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse> commentSubmit(GetReadShareBean bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void commentSubmit(GetReadShareBean bean);
    }
}
