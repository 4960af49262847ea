/*
 * Ties the report screen's three parts together. The Model returns the detail observable for a
 * recite task id, the Presenter starts that request, and the View receives either the reply or an
 * error message.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface WorkpaperDetailContract {

    interface Model extends BaseModel {
        Observable<BaseResponse> reciteStudentDetail(int reciteTaskId);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnReciteStudentDetail(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void reciteStudentDetailRequest(int reciteTaskId);


    }
}
