/*
 * Supplies the comment screen's three network calls: fetching recitation comments, recommending,
 * and reporting a successful share. Each builds the service with the app context, passes the
 * cache-control header and the token from AppApplication together with the request bean, maps the
 * answer, then applies the shared schedulers from RxSchedulers.
 */
package com.torletia.teacher.ui.feature.checkhomework.comment;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ReciteCommentBean;
import com.torletia.teacher.bean.RecommendBean;
import com.torletia.teacher.bean.ShareBean;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

/**
 * Comment screen requests; each answer passes its interceptor, which hands it to the matching
 * handle method below and passes it on unchanged.
 */
public class CommentModel implements CommentContract.Model {

    //获取朗读评语
    @Override
    public Observable<BaseResponse> getReciteComment(ReciteCommentBean reciteCommentBean) {
        // The arguments 0 and "2003" to getService are identical in all three methods. The map
        // step runs before compose, so any thread change made by applySchedulers is set up after
        // the interceptor in the chain.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getReciteComment(ApiClient.getCacheControl(), AppApplication.getToken(), reciteCommentBean)
                .map(ReciteCommentResponseInterceptor.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> recommend(RecommendBean recommendBean) {
        // Same chain as getReciteComment, with the recommend endpoint and its own interceptor.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .recommend(ApiClient.getCacheControl(), AppApplication.getToken(), recommendBean)
                .map(RecommendResponseInterceptor.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> setShareSuccess(ShareBean shareBean) {
        // Same chain again, with the share-success endpoint and the share interceptor.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .setShareSuccess(ApiClient.getCacheControl(), AppApplication.getToken(), shareBean)
                .map(ShareResponseInterceptor.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Package-private and static, so other classes in this package can call it without a
     * CommentModel. It only logs the answer's toString behind a Chinese prefix.
     */
    static void handleReciteCommentResponse(BaseResponse baseResponse) {
        LogUtils.logFormat("朗读评语返回" + baseResponse);
    }

    static void handleRecommendResponse(BaseResponse baseResponse) {
        LogUtils.logFormat("推荐返回" + baseResponse);
    }

    static void handleShareResponse(BaseResponse baseResponse) {
        LogUtils.logFormat("分享返回" + baseResponse);
    }
}
