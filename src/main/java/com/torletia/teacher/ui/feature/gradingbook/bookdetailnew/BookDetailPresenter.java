/*
 * Runs each book detail request by subscribing to the matching model Observable with an
 * RxSubscriber, adding the subscription to mRxManage, and forwarding each emitted value to one
 * View callback. Failures are only logged; no View method is told about an error. The second
 * RxSubscriber argument is true for the detail and publish requests and false for the rest.
 * mModel, mView, mContext and mRxManage come from BasePresenter; each is dereferenced here, so
 * each must be set before a request runs or its result arrives.
 */
package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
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

public class BookDetailPresenter extends BookDetailContract.Presenter {

    public void bookDetailNewRequest(GetBookDetialBean getBookDetialBean){
        // Adding the subscription to mRxManage keeps it with the presenter's other requests rather
        // than leaving it unreferenced.
        mRxManage.add(mModel.bookDetailNew(getBookDetialBean)
                .subscribeWith(new RxSubscriber<BookDetailBean>(mContext, true) {
                    @Override
                    protected void _onError(String message) {
                        // Only the failure text is logged and returnBookDetailNew is not called,
                        // so the view keeps whatever it showed before.
                        LogUtils.logFormat("请求失败" + message);
                    }

                    @Override
                    protected void _onNext(BookDetailBean bookDetailBean) {
                        // mView is dereferenced when the response arrives, so it must still be
                        // non-null at that time.
                        mView.returnBookDetailNew(bookDetailBean);
                    }
                }));
    }

    public void setUp(GetSetUpBean getSetUpBean) {
        mRxManage.add(mModel.setUp(getSetUpBean)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        // Unlike the detail and publish requests, this log line drops the message,
                        // so the cause of a failed setup is not recorded.
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.returnSetUp(baseResponse);
                    }
                }));
    }

    /**
     * Posts through the newer publish endpoint. Its BaseResponse goes to returnPublishNew,
     * separate from the PublishBean path of PublishRequest.
     */
    public void PublishNewRequest(GetBookDetialBean getBookDetialBean){
        mRxManage.add(mModel.publishNew(getBookDetialBean)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onError(String e) {
                        LogUtils.logFormat("请求失败" + e);
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.returnPublishNew(baseResponse);
                    }
                }));
    }

    /**
     * Timed counterpart of PublishNewRequest. Its BaseResponse result goes to
     * returnPublishTimeNew.
     */
    public void PublishWithTimeNewRequest(GetBookDetialBean getBookDetialBean){
        mRxManage.add(mModel.publishWithTimeNew(getBookDetialBean)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onError(String e) {
                        LogUtils.logFormat("请求失败" + e);
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.returnPublishTimeNew(baseResponse);
                    }
                }));
    }


    /**
     * Fetches the share list, delivered through returnShareList. Failures are logged without their
     * message.
     */
    public void ShareListRequest(GetShareListBean getShareListBean) {
        mRxManage.add(mModel.getShareList(getShareListBean)
                .subscribeWith(new RxSubscriber<ShareListBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(ShareListBean shareListBean) {
                        mView.returnShareList(shareListBean);
                    }
                }));
    }


    /**
     * Implements the contract's abstract request. The arguments reach the model in the same order,
     * so it must stay version, page, class id to match BookDetailModel.getBookDetail.
     */
    @Override
    public void bookDetailRequest(String bookVersion, String page, String classId) {
        mRxManage.add(mModel.getBookDetail(bookVersion, page, classId)
                .subscribeWith(new RxSubscriber<BookDetailBean>(mContext, true) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败" + message);
                    }

                    @Override
                    protected void _onNext(BookDetailBean bean) {
                        mView.returnBookDetail(bean);
                    }
                }));
    }

    /**
     * This method and PublishRequest both hand their PublishBean to returnPublish, so the view
     * sees timed and immediate publishes through one callback.
     */
    @Override
    public void PublishWithTimeRequest(GetBookDetialBean getBookDetialBean) {
        mRxManage.add(mModel.publishWithTime(getBookDetialBean)
                .subscribeWith(new RxSubscriber<PublishBean>(mContext, true) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败" + message);
                    }

                    @Override
                    protected void _onNext(PublishBean publishBean) {
                        mView.returnPublish(publishBean);
                    }
                }));
    }

    @Override
    public void PublishRequest(GetBookDetialBean getBookDetialBean) {
        mRxManage.add(mModel.publish(getBookDetialBean)
                .subscribeWith(new RxSubscriber<PublishBean>(mContext, true) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败" + message);
                    }

                    @Override
                    protected void _onNext(PublishBean publishBean) {
                        mView.returnPublish(publishBean);
                    }
                }));
    }


    /**
     * Fetches the class list through the model's getAllTask. The result reaches the view through
     * returnAllClass.
     */
    public void AllClassRequest(TokenBean tokenBean) {
        mRxManage.add(mModel.getAllTask(tokenBean)
                .subscribeWith(new RxSubscriber<AllClass>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(AllClass allClass) {
                        mView.returnAllClass(allClass);
                    }
                }));
    }

    /**
     * Sends a recommend setting. The server's BaseResponse goes to returnSetRecommend unchanged.
     */
    public void setRecommend(GetRecommendBean getRecommendBean) {
        mRxManage.add(mModel.setRecommend(getRecommendBean)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.returnSetRecommend(baseResponse);
                    }
                }));
    }

    /**
     * Posts a comment. The outcome reaches the view only on success, through returnCommentResult.
     */
    public void commentRequest(CommentBean commentBean) {
        mRxManage.add(mModel.comment(commentBean)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.returnCommentResult(baseResponse);
                    }
                }));
    }

    /**
     * Reports a completed share. The response is forwarded to returnShareSuccess.
     */
    public void setShareSuccess(ShareBean shareBean) {
        mRxManage.add(mModel.setShareSuccess(shareBean)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.returnShareSuccess(baseResponse);
                    }
                }));
    }

    /**
     * Sends a support action. The BaseResponse, passed through SupportResponseMapper, goes to
     * returnSupportResult.
     */
    public void supportRequest(SupportBean supportBean) {
        mRxManage.add(mModel.support(supportBean)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.returnSupportResult(baseResponse);
                    }
                }));
    }


}
