/*
 * Declares the roles for the homework report: the presenter's taskReportRequest takes a class task
 * id, and the view receives the raw BaseResponse through returnTaskReport.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface WorkpaperContract {

    interface View {

        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();

        /**
         * Receives the response whether or not it reports success; WorkpaperActivity checks
         * success() itself.
         */
        void returnTaskReport(BaseResponse baseResponse);

    }


    public interface Model extends BaseModel {

        Observable<BaseResponse> taskReport(int studentId);

    }

    public abstract class Presenter extends BasePresenter<View, Model> {


        /**
         * WorkpaperActivity calls this from initView with the intent's classTaskId, or 0 if that
         * extra is missing.
         */
        public abstract void taskReportRequest(int classTaskId);
    }

}
