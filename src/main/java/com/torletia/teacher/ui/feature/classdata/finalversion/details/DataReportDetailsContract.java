/*
 * Sets the three roles for the report detail screen. The Model returns a stream of wrapped
 * responses, the Presenter subscribes to it, and the View receives the result or an error message
 * along with loading signals.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion.details;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.DataReportDetailsBean;

import io.reactivex.rxjava3.core.Observable;

public interface DataReportDetailsContract {

    interface View {
        /**
         * 返回详情
         */
        void returnReportDetail(DataReportDetailsBean bean);


        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes the class and grade report ids and a token, which the Model passes to the request
         * unchanged.
         */
        public abstract void getReportDetailRequest( int classReport, int gradeReport, String token);


    }

    interface Model extends BaseModel {
        Observable<BaseResponse<DataReportDetailsBean>> getReportDetail( int classReport, int gradeReport, String token);


    }
}
