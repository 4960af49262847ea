/*
 * Builds the six read-share network requests for the presenter. Each follows the same chain:
 * obtain the API service, call one endpoint with the cache-control value, the user token and a
 * request bean, cast the emission through a singleton mapper, then apply the shared RxSchedulers
 * transformer. The class has no fields, so calls can repeat or overlap, and the request bean is
 * passed on as given.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readshare;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.CommentBean;
import com.torletia.teacher.bean.GetReadShareBean;
import com.torletia.teacher.bean.GetRecommendBean;
import com.torletia.teacher.bean.GetSetUpBean;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.ShareListBean;
import com.torletia.teacher.bean.SupportBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class ReadShareModel implements ReadShareContract.Model {

    @Override
    public Observable<BaseResponse> comment(CommentBean commentBean) {
        // Joining the token with an empty string always passes a String, and a null token becomes
        // the text "null". Because map comes before compose, the transformer only sees items that
        // have already been cast.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .comment(ApiClient.getCacheControl(), AppApplication.getToken() + "", commentBean)
                .map(CommentResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ShareListBean> getReadShare(GetReadShareBean getReadShareBean) {
        // This is the only one of the six calls whose result is cast to ShareListBean, so the
        // presenter gets the list payload rather than a bare BaseResponse.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getReadShare(ApiClient.getCacheControl(),AppApplication.getToken()+"",getReadShareBean)
                .map(ShareListResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> setRecommend(GetRecommendBean getRecommendBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .setRecommend(ApiClient.getCacheControl(),AppApplication.getToken()+"",getRecommendBean)
                .map(SetRecommendResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> setShareSuccess(ShareBean shareBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .setShareSuccess(ApiClient.getCacheControl(),AppApplication.getToken()+"",shareBean)
                .map(ShareSuccessResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> setUp(GetSetUpBean getSetUpBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .setUp(ApiClient.getCacheControl(),AppApplication.getToken()+"",getSetUpBean)
                .map(SetUpResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> support(SupportBean supportBean) {
        // This is the same chain as comment, differing only in endpoint, bean type and mapper. A
        // change to the getService arguments or header values must be repeated in all six methods.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .support(ApiClient.getCacheControl(),AppApplication.getToken()+"",supportBean)
                .map(SupportResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
