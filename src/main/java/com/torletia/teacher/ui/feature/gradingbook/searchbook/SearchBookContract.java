/*
 * Declares the model-view-presenter contract for searching and publishing books. Model turns each
 * request into an Observable of a reply bean, covering book types, two forms of book list query,
 * the class list and two ways to publish. View receives each reply through its own callback plus
 * loading and error hooks, and Presenter ties a View and a Model together through BasePresenter.
 */
package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.BookListBean;
import com.torletia.teacher.bean.BookTypeBean;
import com.torletia.teacher.bean.GetBookDetialBean;
import com.torletia.teacher.bean.GetBookListBean;
import com.torletia.teacher.bean.GetBookListBeanNew;
import com.torletia.teacher.bean.PublishBean;
import com.torletia.teacher.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

public interface SearchBookContract {
    interface Model extends BaseModel {
        Observable<BookTypeBean> getBookType(String subject);

        Observable<BookListBean> getBookList(GetBookListBean getBookListBean);

        /**
         * Takes a different request bean from getBookList but yields the same BookListBean, so
         * both queries share one reply shape.
         */
        Observable<BookListBean> getBookListNew(GetBookListBeanNew getBookListBean);

        Observable<AllClass> getClasses(TokenBean tokenBean);

        Observable<PublishBean> publish(GetBookDetialBean bean);

        Observable<BaseResponse> publishNew(GetBookDetialBean bean);

    }

    interface View {
        void showErrorTip(String msg);

        void returnBookType(BookTypeBean bookTypeBean);

        void returnAllClass(AllClass baseResponse);

        void returnBookList(BookListBean bookListBean);

        void returnBookListNew(BookListBean bookListBean);

        void stopLoading();

        void returnPublish(PublishBean bookListBean);

        void returnPublishNew(BaseResponse bookListBean);

        void showLoading(String title);
    }

    /**
     * Only these three requests are abstract; the concrete presenter adds the class, new list and
     * new publish requests on its own.
     */
    abstract class Presenter extends BasePresenter<SearchBookContract.View, SearchBookContract.Model> {
        public abstract void PublishRequest(GetBookDetialBean bean);

        public abstract void bookTypeRequest(String subject);

        public abstract void bookListRequest(GetBookListBean getBookListBean);
    }
}
