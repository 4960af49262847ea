/*
 * Implements the Model by calling the remote service for a task's detail and its completion list,
 * and for a share-success report. Each method builds the service with the same arguments and sends
 * the cache-control value, the app header value and the request bean. It then passes the result
 * through an identity mapper and applies the shared RxSchedulers transformer before returning the
 * Observable.
 */
package com.torletia.teacher.ui.feature.checkhomework.homeworkdetail;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetReciteTaskDetailBean;
import com.torletia.teacher.bean.ReciteCompleteList;
import com.torletia.teacher.bean.ReciteTaskDetail;
import com.torletia.teacher.bean.ShareBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class ReciteTaskDetailModel implements ReciteTaskDetailContract.Model {
    @Override
    public Observable<ReciteCompleteList> getCompleteList(GetReciteTaskDetailBean reciteTaskDetailBean) {
        // Appending an empty string turns the header value into a String; a null value becomes the
        // text "null".
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getCompleteList(ApiClient.getCacheControl(), AppApplication.getHeaderValue() + "", reciteTaskDetailBean)
                .map(ReciteCompleteListMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ReciteTaskDetail> getReciteTaskDetail(GetReciteTaskDetailBean reciteTaskDetailBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getReciteTaskDetail(ApiClient.getCacheControl(), AppApplication.getHeaderValue() + "", reciteTaskDetailBean)
                .map(ReciteTaskDetailMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> setShareSuccess(ShareBean shareBean) {
        // The share report's response body is passed on unchanged, and the Presenter decides how
        // to handle it.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .setShareSuccess(ApiClient.getCacheControl(), AppApplication.getHeaderValue() + "", shareBean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
