/*
 * Implements the contract's four requests through the ApiClient service. Each method gets the
 * service with the same cache argument, context and "2003" string. It sends ApiClient's
 * cache-control value and the token from AppApplication together with the request bean, and
 * returns the response observable. Each stream has RxSchedulers.ioMain() composed onto it, so
 * callers subscribe to it unchanged. The token in the header is read at call time, separately from
 * any token the caller puts inside the bean.
 */
package com.torletia.teacher.ui.feature.hotpush.publishbook;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.BookDetailShare;
import com.torletia.teacher.bean.GetBookDetailBean;
import com.torletia.teacher.bean.GetPublishBean;
import com.torletia.teacher.bean.PublishBook;
import com.torletia.teacher.bean.PublishTask;
import com.torletia.teacher.bean.ShareBean;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class PublishBookModel implements PublishBookContract.Model {

    @Override
    public Observable<PublishTask> bookDetail(GetBookDetailBean getBookDetailBean) {

        // All four methods pass the same literal 0 and "2003" to getService, so changing these in
        // one method leaves the others on the old setup.
        final int forCache = 0;
        return ApiClient.getService(forCache, BaseApplication.getContext(), "2003")
                .bookdetail(ApiClient.getCacheControl(), AppApplication.getToken(), getBookDetailBean)
                .map(publishTask -> publishTask)
                .compose(RxSchedulers.ioMain())
                ;
    }

    @Override
    public Observable<BookDetailShare> getBookDetailShare(GetBookDetailBean getBookDetailBean) {

        final int forCache = 0;
        return ApiClient.getService(forCache, BaseApplication.getContext(), "2003")
                .bookDetailShare(ApiClient.getCacheControl(), AppApplication.getToken(), getBookDetailBean)
                .map(bookDetailShare -> bookDetailShare)
                .compose(RxSchedulers.ioMain())
                ;
    }

    @Override
    public Observable<PublishBook> publishBook(GetPublishBean getBookDetailBean) {

        final int forCache = 0;
        return ApiClient.getService(forCache, BaseApplication.getContext(), "2003")
                .publishBook(ApiClient.getCacheControl(), AppApplication.getToken(), getBookDetailBean)
                .map(publishBook -> publishBook)
                .compose(RxSchedulers.ioMain())
                ;
    }

    @Override
    public Observable<BaseResponse> setShareSuccess(ShareBean shareBean) {
        final int forCache = 0;
        return ApiClient.getService(forCache, BaseApplication.getContext(), "2003")
                .setShareSuccess(ApiClient.getCacheControl(), AppApplication.getToken(), shareBean)
                .map(baseResponse -> baseResponse).compose(RxSchedulers.ioMain());
    }
}
