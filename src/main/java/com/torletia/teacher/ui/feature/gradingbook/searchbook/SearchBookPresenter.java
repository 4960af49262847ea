/*
 * Carries out the search screen's requests: each method hands its argument to one Model call,
 * subscribes with an RxSubscriber built from mContext, and registers the subscription with
 * mRxManage. Replies reach the View only through the callback that matches the request, and every
 * method dereferences mView, mModel, mContext and mRxManage from BasePresenter, so these must be
 * set before any request method is called. Three methods here are public additions beyond the
 * abstract contract Presenter, so callers need the concrete type to reach them.
 */
package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.BookListBean;
import com.torletia.teacher.bean.BookTypeBean;
import com.torletia.teacher.bean.GetBookDetialBean;
import com.torletia.teacher.bean.GetBookListBean;
import com.torletia.teacher.bean.GetBookListBeanNew;
import com.torletia.teacher.bean.PublishBean;
import com.torletia.teacher.bean.TokenBean;

/**
 * Each request subscribes to one Model call and keeps the subscription in mRxManage. A successful
 * reply goes straight to the matching View callback. Failures are logged, and only the new book
 * list request also clears the loading state and shows the error tip.
 */
public class SearchBookPresenter extends SearchBookContract.Presenter {
    /**
     * Takes no arguments and does nothing; everything the requests use comes from BasePresenter
     * fields.
     */
    public SearchBookPresenter() {
    }

    public void PublishNewRequest(GetBookDetialBean param) {
        // Passes true as the RxSubscriber flag, as bookListRequest does; the other requests pass
        // false.
        mRxManage.add(mModel.publishNew(param).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onError(String message) {
                // A failed publish is only logged, so the View never learns of it and gets no
                // returnPublishNew call.
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnPublishNew(baseResponse);
            }
        }));
    }


    @Override
    public void PublishRequest(GetBookDetialBean param) {
        mRxManage.add(mModel.publish(param).subscribeWith(new RxSubscriber<PublishBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(PublishBean baseResponse) {
                mView.returnPublish(baseResponse);
            }
        }));
    }

    @Override
    public void bookTypeRequest(String subject) {
        mRxManage.add(mModel.getBookType(subject).subscribeWith(new RxSubscriber<BookTypeBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                // Unlike the publish and class requests, this log line drops the failure message.
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BookTypeBean bookTypeBean) {
                mView.returnBookType(bookTypeBean);
            }
        }));
    }

    /**
     * Not in the contract Presenter; passes the token bean straight to Model.getClasses.
     */
    public void getAllClass(TokenBean tokenBean) {
        mRxManage.add(mModel.getClasses(tokenBean).subscribeWith(new RxSubscriber<AllClass>(mContext, false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(AllClass allClass) {
                mView.returnAllClass(allClass);
            }
        }));
    }

    @Override
    public void bookListRequest(GetBookListBean getBookListBean) {
        mRxManage.add(mModel.getBookList(getBookListBean).subscribeWith(new RxSubscriber<BookListBean>(mContext, true) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BookListBean bookListBean) {
                mView.returnBookList(bookListBean);
            }
        }));
    }

    /**
     * stopLoading runs when a reply arrives and also after a failure, which also goes to
     * showErrorTip.
     */
    public void bookListRequestNew(GetBookListBeanNew getBookListBean) {
        // Uses the flag false, unlike bookListRequest, and handles loading itself through
        // stopLoading.
        mRxManage.add(mModel.getBookListNew(getBookListBean).subscribeWith(new RxSubscriber<BookListBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
                // Clearing loading first means the error tip is never shown while the loading
                // state is still up.
                mView.stopLoading();
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BookListBean bookListBean) {
                // Of the success paths here, only this one calls stopLoading.
                mView.stopLoading();
                mView.returnBookListNew(bookListBean);
            }
        }));
    }
}
