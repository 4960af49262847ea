/*
 * Declares the pieces of the reading contest list screen. View holds the callbacks the activity
 * implements. Model holds the call that turns a token into an Observable of BaseResponse.
 * Presenter is an empty base typed to both.
 */
package com.torletia.teacher.ui.feature.readingcontest;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface ReadingContestContract {

    interface View {
        void showErrorTip(String msg);
        void stopLoading();
        void showLoading(String title);
        //返回阅读竞赛列表集合
        void returnReadingContestList(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {
        //请求阅读竞赛列表
        Observable<BaseResponse> requestReadingContestList(String token);
    }

    class Presenter extends BasePresenter<View, Model> {

    }
}
