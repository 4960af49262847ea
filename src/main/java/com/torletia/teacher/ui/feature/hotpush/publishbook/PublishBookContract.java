/*
 * Declares the contract between the book-publishing screen and its data source. The model returns
 * RxJava Observables for four requests: book detail, share data, publishing and the share report.
 * The view gets each result through a matching return method, plus loading and error hooks.
 */
package com.torletia.teacher.ui.feature.hotpush.publishbook;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.BookDetailShare;
import com.torletia.teacher.bean.GetBookDetailBean;
import com.torletia.teacher.bean.GetPublishBean;
import com.torletia.teacher.bean.PublishBook;
import com.torletia.teacher.bean.PublishTask;
import com.torletia.teacher.bean.ShareBean;

import io.reactivex.rxjava3.core.Observable;

public interface PublishBookContract {
    interface View {
        void showLoading(String msg);

        void showErrorTip(String msg);

        void stopLoading();

        void returnBookDetail(PublishTask publishTask);

        void returnBookDetailShare(BookDetailShare bookDetailShare);

        void returnPublishBook(PublishBook publishBook);

        void returnShareSuccess(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {
        Observable<PublishTask> bookDetail(GetBookDetailBean getBookDetailBean);

        Observable<BookDetailShare> getBookDetailShare(GetBookDetailBean getBookDetailBean);

        Observable<PublishBook> publishBook(GetPublishBean getBookDetailBean);

        //分享成功
        Observable<BaseResponse> setShareSuccess(ShareBean shareBean);
    }

    /**
     * Adds no members, so it only binds the View and Model types to BasePresenter.
     */
    class Presenter extends BasePresenter<PublishBookContract.View, PublishBookContract.Model> {

    }
}
