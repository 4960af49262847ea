/*
 * Defines the roles for the reading share feed. A GetShareListBean query yields a ShareListBean,
 * and comments and likes are sent as CommentBean and SupportBean, each returning a BaseResponse.
 * The Presenter's three requests take the same bean types as the Model calls, and the View has a
 * callback for each result.
 */
package com.torletia.teacher.ui.workmanage.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.CommentBean;
import com.torletia.teacher.bean.GetShareListBean;
import com.torletia.teacher.bean.ShareListBean;
import com.torletia.teacher.bean.SupportBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadShareContract {
    interface Model extends BaseModel {
        /**
         * 获取分享列表
         * @param data
         * @return
         */
        Observable<ShareListBean> getShareList(GetShareListBean data);

        /**
         * 评论
         * @param data
         * @return
         */
        Observable<BaseResponse> comment(CommentBean data);

        /**
         * 点赞
         * @param data
         * @return
         */
        Observable<BaseResponse> support(SupportBean data);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msgStr);

        void returnShareList(ShareListBean data);

        /**
         * The comment and support results are both BaseResponse, so separate callbacks keep the
         * two outcomes apart.
         */
        void returnCommentResult(BaseResponse data);

        void returnSupportResult(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 获取分享列表
         * @param response
         */
        public abstract void ShareListRequest(GetShareListBean response);

        /**
         * 评论
         * @param response
         */
        public abstract void commentRequest(CommentBean response);

        /**
         * 点赞
         * @param response
         */
        public abstract void supportRequest(SupportBean response);
    }
}
