/*
 * Requests report details from the model and sends the outcome to the view. The subscription is
 * added to mRxManage, and each path calls stopLoading first.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion.details;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.DataReportDetailsBean;

public class DataReportDetailsPresenter extends DataReportDetailsContract.Presenter {
    @Override
    public void getReportDetailRequest( int classReport, int gradeReport, String token) {
        mRxManage.add(mModel.getReportDetail( classReport, gradeReport, token).subscribeWith(new RxSubscriber<BaseResponse<DataReportDetailsBean>>(mContext,false) {

            @Override
            protected void _onError(String message) {
                // A transport failure only stops loading and logs a fixed message, so the view is
                // never given an error tip on this path.
                mView.stopLoading();
                LogUtils.logFormat( "请求失败");
            }

            @Override
            protected void _onNext(BaseResponse<DataReportDetailsBean> response) {
                mView.stopLoading();
                // A response that fails isSuccess goes to showErrorTip with its message, which
                // this screen's activity leaves empty.
                if (response.isSuccess()) {
                    mView.returnReportDetail( response.data);
                } else {
                    mView.showErrorTip(response.rspMsg);
                    LogUtils.logFormat(response.rspMsg);
                }
            }
        }));
    }


}
