/*
 * Runs both screen requests through the model and hands each outcome to the view. A received
 * response goes to the matching return method, and an error message goes to showErrorTip. Each
 * subscription is added to mRxManage, so it shares that manager's lifetime.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;

import java.util.Map;

public class ChoosePoetryPresenter extends ChoosePoetryContract.Presenter{
    @Override
    public void gradesRequest(Map<String, Object> map) {
        mRxManage.add(mModel.grades(map)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        // No success check is made here; the view gets the response exactly as
                        // returned.
                        mView.returnGrades(response);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void searchMaterialRequest(Map<String, Object> map) {
        mRxManage.add(mModel.searchMaterial(map)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        // As with grades, the response is forwarded whole and the view must
                        // inspect it.
                        mView.returnSearchMaterial(response);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
