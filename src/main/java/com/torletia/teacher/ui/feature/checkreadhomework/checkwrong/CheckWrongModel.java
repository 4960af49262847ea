/*
 * Fetches both results from the same API service, obtained with the arguments 0, the application
 * context and "2003". Each call passes the cache-control value, the stored token and the request
 * bean. Each Observable is then composed with RxSchedulers.applySchedulers before it is returned.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.CheckWrong;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.TestScoresList;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class CheckWrongModel implements CheckWrongContract.Model {
    @Override
    public Observable<TestScoresList> getTestScoresList(GetReadingDetailBean params) {
        return ApiClient.getService(0,BaseApplication.getAppContext(),"2003").getTestScoresList(ApiClient.getCacheControl(),AppApplication.getToken(),params).map(testScoresList -> testScoresList).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<CheckWrong> getCheckWrong(GetReadingDetailBean params) {
        // Unlike getTestScoresList, this method concatenates the token with "". The result is
        // always a String, and a null token becomes the text "null".
        return ApiClient.getService(0,BaseApplication.getAppContext(),"2003").getCheckWrong(ApiClient.getCacheControl(),AppApplication.getToken()+"",params).map(checkWrong -> checkWrong).compose(RxSchedulers.applySchedulers());
    }
}
