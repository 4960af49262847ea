/*
 * Defines the three roles of the data-report screen. The View receives loading state, errors, the
 * class list and report pages. The Presenter is bound to a View and a Model through BasePresenter
 * and issues report requests. The Model returns both server calls as RxJava Observables.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.DataReportBean;
import com.torletia.teacher.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * 数据报告
 */
public interface DataReportContract {
    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnAllClass(AllClass allClass);

        void returnDataReport(DataReportBean dataReportBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        //数据报告
        public abstract void getCheckReadingRequest(int currentPage, int pageSize, int classId, String mToken);

    }

    /**
     * The activity sends page indexes that start at 1 and a page size of 10.
     */
    interface Model extends BaseModel {

        Observable<AllClass> getAllTask(TokenBean token);

        //数据报告
        Observable<DataReportBean> getDataReport(int pageIndex, int pageSize, int classId, String token);
    }
}
