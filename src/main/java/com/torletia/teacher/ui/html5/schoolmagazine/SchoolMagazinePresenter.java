/*
 * Subscribes to the model's magazine and share-report requests and hands each successful result to
 * the matching view callback. Each subscription is built with mContext and added to mRxManage, so
 * setVM must have supplied the view and model first.
 */
package com.torletia.teacher.ui.html5.schoolmagazine;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.SchoolMagazine;
import com.torletia.teacher.bean.ShareBean;

public class SchoolMagazinePresenter extends SchoolMagazineContract.Presenter {


    /**
     * Declared here rather than in the contract, so callers need the concrete presenter type; the
     * token goes to the model unchanged.
     */
    public void schoolMagazine(String token) {

        mRxManage.add(mModel.schoolMagazine(token).subscribeWith(new RxSubscriber<SchoolMagazine>(mContext, false) {
            @Override
            protected void _onNext(SchoolMagazine schoolMagazine) {
                mView.returnSchoolMagazine(schoolMagazine);
            }

            @Override
            protected void _onError(String message) {
                // Failures are logged and the message text is passed to mView.showErrorTip.
                // setShareSuccess only logs them.
                LogUtils.logFormat("请求失败");
                mView.showErrorTip(message);
            }

        }));
    }

    /**
     * SchoolMagazineActivity calls this from onResume after it detects a completed share.
     */
    public void setShareSuccess(ShareBean shareBean) {

        mRxManage.add(mModel.setShareSuccess(shareBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnShareSuccess(baseResponse);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }

        }));
    }


}
