/*
 * Fetches a student's award ticket record. The String overload gets the API service from
 * ApiClient, sends cache control, the app token and the id, passes the reply through
 * AwardRecordMapper, and then applies the shared scheduler transformer.
 */
package com.torletia.teacher.ui.mvp.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AwardRecord;
import com.torletia.teacher.bean.GetTicketRecordBean;
import com.torletia.teacher.ui.mvp.contract.AwardRecordContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class AwardRecordModel implements AwardRecordContract.Model {

    @Override
    public Observable<AwardRecord> getTicketRecord(GetTicketRecordBean getTicketRecordBean) {
        return null;
    }

    @Override
    public Observable<AwardRecord> getTicketRecord(String studentId) {
        // The token is passed exactly as AppApplication.getToken returns it. The class and exam
        // models convert theirs with +"".
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getTicketRecord(ApiClient.getCacheControl(), AppApplication.getToken(), studentId)
                .map(AwardRecordMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
