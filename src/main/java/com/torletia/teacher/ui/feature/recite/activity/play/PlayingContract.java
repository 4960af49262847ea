/*
 * Defines the contract for the recitation playback screen: the Model exposes view-count,
 * share-content and share-success requests as RxJava Observables, and the View receives their
 * results plus loading and error signals. The Presenter fixes the BasePresenter type parameters so
 * that a subclass can call the Model and report back through the View.
 */
package com.torletia.teacher.ui.feature.recite.activity.play;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.Share;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.ViewCount;
import com.torletia.teacher.bean.ViewCountBean;

import io.reactivex.rxjava3.core.Observable;

public interface PlayingContract {

    interface Model extends BaseModel {
        Observable<ViewCount> viewCount(ViewCountBean viewCountBean);

        Observable<Share> share(String fileMD5);

        Observable<BaseResponse> setShareSuccess(ShareBean shareBean);
    }

    interface View {
        void returnViewCount(ViewCount viewCount);

        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();

        void returnShareContent(Share contentText);

        void returnShareSuccess(BaseResponse baseResponse);
    }

    class Presenter extends BasePresenter<View, Model> {
    }
}
