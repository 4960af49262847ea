/*
 * Implements the search contract's Model by forwarding each call to the network service from
 * ApiClient.getService with the same arguments, adding the cache-control value and the user's
 * token ahead of the request body or subject. Each chain maps the reply to itself, leaving it
 * unchanged, then applies the shared schedulers transformer from RxSchedulers, so every method
 * returns a ready-to-subscribe Observable and holds no state of its own.
 */
package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.BookListBean;
import com.torletia.teacher.bean.BookTypeBean;
import com.torletia.teacher.bean.GetBookDetialBean;
import com.torletia.teacher.bean.GetBookListBean;
import com.torletia.teacher.bean.GetBookListBeanNew;
import com.torletia.teacher.bean.PublishBean;
import com.torletia.teacher.bean.TokenBean;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class SearchBookModel implements SearchBookContract.Model {

    @Override
    public Observable<BookTypeBean> getBookType(String subject) {
        // Concatenating with an empty string turns the token into a String, and a null token
        // becomes the text "null" rather than null.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getBookType(ApiClient.getCacheControl(), AppApplication.getToken() + "", subject)
                .map(bookTypeBean -> bookTypeBean)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BookListBean> getBookList(GetBookListBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getBookSearchList(ApiClient.getCacheControl(), AppApplication.getToken() + "", bean)
                .map(bookListBean -> bookListBean)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same pipeline as getBookList, but calls the service's separate getBookSearchListNew method
     * with the new request bean.
     */
    public Observable<BookListBean> getBookListNew(GetBookListBeanNew bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getBookSearchListNew(ApiClient.getCacheControl(), AppApplication.getToken() + "", bean)
                .map(bookListBean -> bookListBean)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<AllClass> getClasses(TokenBean tokenBean) {
        // Unlike the other calls, the token is passed exactly as getToken returns it, without the
        // string concatenation.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").getAllClass(ApiClient.getCacheControl(), AppApplication.getToken(), tokenBean)
                .map(allClass -> allClass)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<PublishBean> publish(GetBookDetialBean publishBeanParams) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").publish(ApiClient.getCacheControl(),AppApplication.getToken() + "", publishBeanParams)
                .map(publishBean -> publishBean)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> publishNew(GetBookDetialBean publishBeanParams) {
        // Returns the bare BaseResponse instead of a PublishBean, so callers get only the fields
        // the base reply carries.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003").publishNew(ApiClient.getCacheControl(), AppApplication.getToken() + "", publishBeanParams)
                .map(baseResponse -> baseResponse)
                .compose(RxSchedulers.applySchedulers());
    }
}
