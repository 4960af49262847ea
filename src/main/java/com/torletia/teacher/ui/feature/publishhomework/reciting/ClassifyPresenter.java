/*
 * Links ClassifyModel to the fragment: it subscribes to the material request and hands each
 * emitted response or error message back to the view.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;

import java.util.Map;

public class ClassifyPresenter extends ClassifyContract.Presenter {

    @Override
    public void materialRequest(Map<String, Object> params) {
        // The subscription is registered with mRxManage so it can be disposed along with the
        // presenter's other work.
        mRxManage.add((mModel.material(params))
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        // The response is forwarded whether or not it succeeded; returnMaterial
                        // checks isSuccess itself.
                        mView.returnMaterial(response);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
