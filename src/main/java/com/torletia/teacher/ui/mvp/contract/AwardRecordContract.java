/*
 * Declares the award-record contract. The view shows loading and errors and receives an
 * AwardRecord, the model fetches one, and Presenter binds the two.
 */
package com.torletia.teacher.ui.mvp.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.AwardRecord;
import com.torletia.teacher.bean.GetTicketRecordBean;

import io.reactivex.rxjava3.core.Observable;

public interface AwardRecordContract {

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnTicketRecord(AwardRecord awardRecord);
    }

    interface Model extends BaseModel {
        Observable<AwardRecord> getTicketRecord(String activityId);
        /**
         * This overload takes a request bean instead of a single id, and both overloads emit an
         * AwardRecord.
         */
        Observable<AwardRecord> getTicketRecord(GetTicketRecordBean getTicketRecordBean);
    }

    class Presenter extends BasePresenter<View, Model> {
    }
}
