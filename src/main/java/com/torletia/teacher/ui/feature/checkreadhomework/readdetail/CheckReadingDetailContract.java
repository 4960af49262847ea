/*
 * Groups the three roles of the reading-detail screen. The View receives loading, error and result
 * callbacks, the Model exposes two Observable requests, and the Presenter binds a View to a Model
 * through BasePresenter. Each Model request has a matching View callback: the detail goes to
 * returnReadingDetail and the share result to returnShareSuccess.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readdetail;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.ReadindDetail;
import com.torletia.teacher.bean.ShareBean;

import io.reactivex.rxjava3.core.Observable;

public interface CheckReadingDetailContract {

    interface View {
        void showLoading(String message);

        void stopLoading();

        void showErrorTip(String msg);

        void returnReadingDetail(ReadindDetail readindDetail);

        void returnShareSuccess(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {

        Observable<ReadindDetail> getReadingDetail(GetReadingDetailBean getReadingDetailBean);

        Observable<BaseResponse> setShareSuccess(ShareBean shareBean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
