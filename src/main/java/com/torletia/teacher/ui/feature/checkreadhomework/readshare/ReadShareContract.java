/*
 * Defines the read-share screen's roles. The Model turns each request bean into an RxJava
 * Observable of the server response. The View receives each result through a return method, and
 * Presenter ties a View to a Model through BasePresenter.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readshare;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.CommentBean;
import com.torletia.teacher.bean.GetReadShareBean;
import com.torletia.teacher.bean.GetRecommendBean;
import com.torletia.teacher.bean.GetSetUpBean;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.ShareListBean;
import com.torletia.teacher.bean.SupportBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadShareContract {

    /**
     * Each return method is the callback for one Model request, and NoteDetailActivity implements
     * all of them.
     */
    interface View {

        public void showErrorTip(String msg);

        public void showLoading(String title);

        public void stopLoading();

        void returnShareSuccess(BaseResponse response);
        void returnSupportResult(BaseResponse response);

        void returnCommentResult(BaseResponse response);

        void returnSetUp(BaseResponse response);

        void returnReadShare(ShareListBean response);

        void returnSetRecommend(BaseResponse response);

    }

    /**
     * Every method takes a request bean and returns an Observable that emits the server's
     * response, a BaseResponse or, for getReadShare, a ShareListBean.
     */
    interface Model extends BaseModel {

        Observable<BaseResponse> support(SupportBean request);

        Observable<BaseResponse> comment(CommentBean request);

        Observable<BaseResponse> setUp(GetSetUpBean request);

        Observable<ShareListBean> getReadShare(GetReadShareBean request);

        Observable<BaseResponse> setRecommend(GetRecommendBean request);

        Observable<BaseResponse> setShareSuccess(ShareBean shareBean);


    }


    /**
     * Declares no methods here; the request methods the activity calls on its presenter are not
     * part of this contract.
     */
    abstract class Presenter extends BasePresenter<View, Model> {


    }
}
