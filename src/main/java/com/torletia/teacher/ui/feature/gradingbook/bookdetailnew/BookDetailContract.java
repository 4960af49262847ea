/*
 * Declares the model-view-presenter contract for the book detail screen. Model methods each return
 * an Observable for one server call, View receives each result through a matching return callback,
 * and Presenter joins a View and a Model through BasePresenter. Only three request methods are
 * abstract here. The concrete presenter adds the others as its own public methods, so callers that
 * need those must hold the concrete type.
 */
package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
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

import io.reactivex.rxjava3.core.Observable;

public interface BookDetailContract {

    /**
     * Every call takes one request bean except getBookDetail, which takes three plain strings.
     */
    public interface Model extends BaseModel {

        Observable<BookDetailBean> bookDetailNew(GetBookDetialBean getBookDetialBean);

        Observable<BaseResponse> setUp(GetSetUpBean getSetUpBean);

        Observable<BaseResponse> publishNew(GetBookDetialBean getBookDetialBean);

        Observable<BaseResponse> publishWithTimeNew(GetBookDetialBean getBookDetialBean);

        Observable<ShareListBean> getShareList(GetShareListBean getShareListBean);

        Observable<BookDetailBean> getBookDetail(String str, String str2, String str3);

        Observable<PublishBean> publishWithTime(GetBookDetialBean getBookDetialBean);

        Observable<PublishBean> publish(GetBookDetialBean getBookDetialBean);

        Observable<AllClass> getAllTask(TokenBean tokenBean);

        Observable<BaseResponse> setRecommend(GetRecommendBean getRecommendBean);

        Observable<BaseResponse> comment(CommentBean commentBean);

        Observable<BaseResponse> setShareSuccess(ShareBean shareBean);

        Observable<BaseResponse> support(SupportBean supportBean);
    }

    /**
     * Each return callback receives one emitted result. The publish variants are split by payload:
     * the New variants deliver BaseResponse, the others PublishBean.
     */
    public interface View {
        void returnSetUp(BaseResponse baseResponse);

        void returnPublishNew(BaseResponse baseResponse);

        void returnPublishTimeNew(BaseResponse baseResponse);

        void returnBookDetailNew(BookDetailBean brand);

        void returnShareList(ShareListBean shareListBean);

        void returnBookDetail(BookDetailBean brand);

        void returnCommentResult(BaseResponse baseResponse);

        void returnShareSuccess(BaseResponse baseResponse);

        void returnSupportResult(BaseResponse baseResponse);

        void returnSetRecommend(BaseResponse baseResponse);

        void returnPublish(PublishBean publishBean);

        void returnPublishWithTime(PublishBean publishBean);

        void returnAllClass(AllClass allClass);

        //展示加载中
        void showLoading(String content);

        //停止加载
        void stopLoading();

        //显示错误信息
        void showErrorTip(String msg);
    }

    /**
     * The generic parameters make mView and mModel in subclasses typed as this contract's View and
     * Model, which is what lets the presenter call their methods directly.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void PublishRequest(GetBookDetialBean getBookDetialBean);

        public abstract void bookDetailRequest(String str, String str2, String str3);

        public abstract void PublishWithTimeRequest(GetBookDetialBean getBookDetialBean);
    }
}
