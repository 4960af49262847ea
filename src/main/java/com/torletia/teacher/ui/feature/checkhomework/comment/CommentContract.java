/*
 * Declares the contract for the comment screen: the view gets each raw BaseResponse through its
 * own callback plus loading and error hooks, and the model exposes three requests as RxJava
 * Observables.
 */
package com.torletia.teacher.ui.feature.checkhomework.comment;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.ReciteCommentBean;
import com.torletia.teacher.bean.RecommendBean;
import com.torletia.teacher.bean.ShareBean;

import io.reactivex.rxjava3.core.Observable;

public interface CommentContract {
    interface View {
        void returnReciteComment(BaseResponse baseResponse);

        void returnRecommend(BaseResponse baseResponse);

        void returnShareSuccess(BaseResponse baseResponse);

        void showErrorTip(String message);

        void showLoading(String title);

        void stopLoading();

    }

    interface Model extends BaseModel {
        //获取朗读评语
        Observable<BaseResponse> getReciteComment(ReciteCommentBean reciteCommentBean);

        Observable<BaseResponse> recommend(RecommendBean shareSuccessBean);

        Observable<BaseResponse> setShareSuccess(ShareBean shareBean);

    }

    /**
     * Left empty and abstract so a concrete presenter adds the request methods and reaches the
     * bound View and Model through the fields BasePresenter provides.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
