/*
 * Groups the ranking screen's roles. The View gets loading, error, ranking and share callbacks,
 * the Model returns Observables for the ranking and share requests, and the Presenter binds a View
 * to a Model through BasePresenter. ReadingRankActivity serves as the View and ReadingRankModel as
 * the Model.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readdetail.readingrank;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.ReadingRank;
import com.torletia.teacher.bean.ReadingRankBean;
import com.torletia.teacher.bean.ShareBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadingRankContract {

    interface View {
        void showLoading(String message);

        void stopLoading();

        void showErrorTip(String msg);

        void returnReadRank(ReadingRank readingRank);

        void returnShareSuccess(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {

        Observable<ReadingRank> readRank(ReadingRankBean readingRankBean);

        Observable<BaseResponse> setShareSuccess(ShareBean shareBean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
