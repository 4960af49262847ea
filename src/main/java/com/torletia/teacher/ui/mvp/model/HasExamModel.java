/*
 * Fetches the exam list for a GetExamBean. It gets the API service, calls the exam-list endpoint
 * with cache control, the token converted to a String and the bean, casts the reply through
 * HasExamMapper, and applies the shared schedulers.
 */
package com.torletia.teacher.ui.mvp.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.BookDetailExamList;
import com.torletia.teacher.bean.GetExamBean;
import com.torletia.teacher.ui.mvp.contract.HasExamContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class HasExamModel implements HasExamContract.Model {

    @Override
    public Observable<BookDetailExamList> getExam(GetExamBean getExam) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getExamList(ApiClient.getCacheControl(), AppApplication.getToken()+"", getExam)
                .map(HasExamMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
