/*
 * Runs the two data requests for the class-data screen, the class list and a page of the data
 * report, through the model. Each subscription is added to mRxManage, and its callbacks stop the
 * view's loading indicator before anything else. On success the result goes to the view; on
 * failure only the report request shows the error message to the user.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.DataReportBean;
import com.torletia.teacher.bean.TokenBean;

public class DataReportPresenter extends DataReportContract.Presenter {

    public void allClassRequest(TokenBean tokenBean) {
        // The subscription is registered with mRxManage so it is grouped with the presenter's
        // other managed requests.
        mRxManage.add(mModel.getAllTask(tokenBean)
                .subscribeWith(new RxSubscriber<AllClass>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        // A failed class-list request stops loading and logs, but the view gets no
                        // error tip and no data.
                        mView.stopLoading();
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(AllClass taskBean) {
                        mView.stopLoading();
                        mView.returnAllClass(taskBean);
                    }
                }));
    }


    /**
     * Fetches one report page; page, class id, the all flag and key are passed to the model as
     * given.
     */
    @Override
    public void getCheckReadingRequest(int page, int allClassId, int isAll,String key) {
        mRxManage.add(
                mModel.getDataReport(page, allClassId, isAll,key)
                        .subscribeWith(new RxSubscriber<DataReportBean>(mContext, false) {
                            @Override
                            protected void _onError(String message) {
                                mView.stopLoading();
                                // Unlike the class-list request, report failures show the message
                                // to the user.
                                mView.showErrorTip(message);
                                LogUtils.logFormat("请求失败");
                            }

                            @Override
                            protected void _onNext(DataReportBean baseJson) {
                                mView.stopLoading();
                                mView.returnDataReport(baseJson);
                            }
                        }));
    }
}
