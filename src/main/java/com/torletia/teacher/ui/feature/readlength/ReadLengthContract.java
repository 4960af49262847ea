/*
 * Defines the day, week and month reading-time exchange. Model returns an Observable of
 * BaseResponse per period from two string arguments. View receives each response, an error message
 * or loading cues, and Presenter ties one View to one Model through BasePresenter.
 */
package com.torletia.teacher.ui.feature.readlength;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface ReadLengthContract {

    public interface Model extends BaseModel {
        Observable<BaseResponse> getDayLength(String str, String str2);

        Observable<BaseResponse> getMonthLength(String str, String str2);

        Observable<BaseResponse> getWeekLength(String str, String str2);
    }

    public interface View {
        void returnDayLength(BaseResponse baseResponse);

        void returnMonthLength(BaseResponse baseResponse);

        void returnWeekLength(BaseResponse baseResponse);

        void showErrorTip(String str);

        void showLoading(String str);

        void stopLoading();
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
    }
}
