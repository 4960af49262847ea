/*
 * Issues four model requests and passes each result to one view callback, adding every
 * subscription to mRxManage. bookDetail, getBookDetailShare and publishBook call stopLoading on
 * both success and failure, so the view is never left loading. Failures are only logged: the
 * message is dropped and the view gets no error callback. setShareSuccess never touches the
 * loading state.
 */
package com.torletia.teacher.ui.feature.hotpush.publishbook;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.BookDetailShare;
import com.torletia.teacher.bean.GetBookDetailBean;
import com.torletia.teacher.bean.GetPublishBean;
import com.torletia.teacher.bean.PublishBook;
import com.torletia.teacher.bean.PublishTask;
import com.torletia.teacher.bean.ShareBean;

public class PublishBookPresenter extends PublishBookContract.Presenter {

public void bookDetail(GetBookDetailBean getBookDetailBean) {

    // The subscription goes into mRxManage, which is owned by the presenter base, instead of being
    // left unreferenced.
    mRxManage.add(mModel.bookDetail(getBookDetailBean).subscribeWith(new RxSubscriber<PublishTask>(mContext,
            false) {

        @Override
        protected void _onError(String message) {
            // Stops loading even on failure. The error text is not shown; only a fixed log line is
            // written.
            mView.stopLoading();
            LogUtils.logFormat("请求失败");
        }

        @Override
        protected void _onNext(PublishTask publishTask) {
            mView.stopLoading();
            // stopLoading runs before the result is handed over, so the view's callback sees
            // loading already stopped.
            mView.returnBookDetail(publishTask);
        }
    }));
}

public void getBookDetailShare(GetBookDetailBean getBookDetailBean) {

    mRxManage.add(mModel.getBookDetailShare(getBookDetailBean).subscribeWith(new RxSubscriber<BookDetailShare>(mContext,
            false) {

        @Override
        protected void _onError(String message) {
            mView.stopLoading();
            LogUtils.logFormat("请求失败");
        }

        @Override
        protected void _onNext(BookDetailShare publishTask) {
            mView.stopLoading();
            mView.returnBookDetailShare(publishTask);
        }
    }));
}

public void publishBook(GetPublishBean getPublishBean) {

    mRxManage.add(mModel.publishBook(getPublishBean).subscribeWith(new RxSubscriber<PublishBook>(mContext,
            false) {

        @Override
        protected void _onError(String message) {
            mView.stopLoading();
            LogUtils.logFormat("请求失败");
        }

        @Override
        protected void _onNext(PublishBook publishTask) {
            mView.stopLoading();
            mView.returnPublishBook(publishTask);
        }
    }));
}

public void setShareSuccess(ShareBean shareBean) {

    // Unlike the other three requests, neither callback here calls stopLoading.
    mRxManage.add(mModel.setShareSuccess(shareBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext,
            false) {

        @Override
        protected void _onError(String message) {

            LogUtils.logFormat("请求失败");
        }

        @Override
        protected void _onNext(BaseResponse publishTask) {
            // Any BaseResponse that reaches onNext is passed to the view as it is.
            mView.returnShareSuccess(publishTask);
        }
    }));
}
}
