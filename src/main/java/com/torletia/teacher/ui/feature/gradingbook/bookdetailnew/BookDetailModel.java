/*
 * Issues the book detail screen's server calls. Every method follows one chain: it gets a service
 * from ApiClient with the same fixed arguments, calls one endpoint with the cache-control value
 * and the current token, passes each emission through a dedicated singleton mapping function, and
 * applies the shared scheduler transformer. The presenter subscribes to the returned Observables.
 * This class keeps no state of its own.
 */
package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.BookDetailBean;
import com.torletia.teacher.bean.CommentBean;
import com.torletia.teacher.bean.GetBookDetialBean;
import com.torletia.teacher.bean.GetRecommendBean;
import com.torletia.teacher.bean.GetSetUpBean;
import com.torletia.teacher.bean.GetShareListBean;
import com.torletia.teacher.bean.PublishBean;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.ShareListBean;
import com.torletia.teacher.bean.SupportBean;
import com.torletia.teacher.bean.TokenBean;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class BookDetailModel implements BookDetailContract.Model {
    @Override
    public Observable<BookDetailBean> bookDetailNew(GetBookDetialBean getBookDetialBean) {
        // The token is passed as returned here. Most other calls concatenate it with an empty
        // string, which sends the text null when no token is set.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getBookDetailNew(ApiClient.getCacheControl(), AppApplication.getToken(), getBookDetialBean)
                .map(BookDetailBeanFilter.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }


    @Override
    public Observable<BaseResponse> setUp(GetSetUpBean getSetUpBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .setUp(ApiClient.getCacheControl(), AppApplication.getToken() + "", getSetUpBean)
                .map(BaseResponseChecker.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> publishNew(GetBookDetialBean getBookDetialBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .publishNew(ApiClient.getCacheControl(), AppApplication.getToken() + "", getBookDetialBean)
                .map(BaseResponseLogger.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> publishWithTimeNew(GetBookDetialBean getBookDetialBean) {
        // BaseResponseMapper only casts, so a response of another type ends the stream with a
        // ClassCastException error instead of reaching the presenter's onNext.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .publishWithTimeNew(ApiClient.getCacheControl(), AppApplication.getToken() + "", getBookDetialBean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }


    @Override
    public Observable<ShareListBean> getShareList(GetShareListBean getShareListBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getShareList(ApiClient.getCacheControl(), AppApplication.getToken() + "", getShareListBean)
                .map(ShareListMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BookDetailBean> getBookDetail(String bookVersion, String page, String classId) {
        // The three strings go to the endpoint as separate arguments in the order version, page,
        // class id. All of them are String, so swapping two at a call site is not caught by the
        // compiler.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getBookDetail(ApiClient.getCacheControl(), AppApplication.getToken(), bookVersion, page, classId)
                .map(BookDetailMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<PublishBean> publishWithTime(GetBookDetialBean getBookDetialBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .publishWithTime(ApiClient.getCacheControl(), AppApplication.getToken() + "", getBookDetialBean)
                .map(PublishBeanProcessor.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<PublishBean> publish(GetBookDetialBean getBookDetialBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .publish(ApiClient.getCacheControl(), AppApplication.getToken() + "", getBookDetialBean)
                .map(PublishBeanPassThrough.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<AllClass> getAllTask(TokenBean tokenBean) {
        // Backed by the getAllClass endpoint. The TokenBean is the request argument, and the token
        // is also sent separately as for every other call.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getAllClass(ApiClient.getCacheControl(), AppApplication.getToken() + "", tokenBean)
                .map(AllClassFilter.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> setRecommend(GetRecommendBean getRecommendBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .setRecommend(ApiClient.getCacheControl(), AppApplication.getToken() + "", getRecommendBean)
                .map(BaseResponseValidator.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> comment(CommentBean commentBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .comment(ApiClient.getCacheControl(), AppApplication.getToken() + "", commentBean)
                .map(BaseResponseFilter.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> setShareSuccess(ShareBean shareBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .setShareSuccess(ApiClient.getCacheControl(), AppApplication.getToken() + "", shareBean)
                .map(BaseResponseNotifier.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> support(SupportBean supportBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .support(ApiClient.getCacheControl(), AppApplication.getToken() + "", supportBean)
                .map(SupportResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
