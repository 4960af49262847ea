/*
 * Builds the request streams for the read-sharing feed. One loads a ShareListBean page, and two
 * post a like or a comment, each yielding a BaseResponse. Unlike the other models, it builds the
 * token by string concatenation. Each result passes through a singleton mapper and the
 * RxSchedulers transformer.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.CommentBean;
import com.torletia.teacher.bean.GetShareListBean;
import com.torletia.teacher.bean.ShareListBean;
import com.torletia.teacher.bean.SupportBean;
import com.torletia.teacher.ui.workmanage.contract.ReadShareContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ReadShareModel implements ReadShareContract.Model {

    @Override
    public Observable<ShareListBean> getShareList(GetShareListBean getShareListBean) {

        // Concatenating with an empty string turns a null token into the text "null", so the
        // request still gets a non-null value.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getShareList(ApiClient.getCacheControl(), "" + AppApplication.getToken(), getShareListBean)
                .map(ShareListMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> support(SupportBean supportBean) {

        // The like goes through the same token handling, and ReadShareResponseMapper passes the
        // BaseResponse through.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .support(ApiClient.getCacheControl(), "" + AppApplication.getToken(), supportBean)
                .map(ReadShareResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> comment(CommentBean commentBean) {

        // Comments return only a BaseResponse, mapped by ReadShareResponseFilter; the list must be
        // reloaded to show the new comment.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .comment(ApiClient.getCacheControl(), "" + AppApplication.getToken(), commentBean)
                .map(ReadShareResponseFilter.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
