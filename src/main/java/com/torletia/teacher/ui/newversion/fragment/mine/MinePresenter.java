/*
 * Connects the mine view to MineModel: each method subscribes to a model Observable and registers
 * the subscription with mRxManage, so it can be managed together with the presenter's others. A
 * successful result is forwarded to the matching view callback. A failure is only logged, and the
 * view receives no callback, so it keeps whatever it last showed. Both methods depend on mModel,
 * mView and mContext having been set before they are called.
 */
package com.torletia.teacher.ui.newversion.fragment.mine;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.Share;
import com.torletia.teacher.bean.UserInfoBean;

public class MinePresenter extends MineContract.Presenter {
    @Override
    public void getMineData(String token) {
        this.mRxManage.add(((MineContract.Model) this.mModel).getMine(token).subscribeWith(new RxSubscriber<UserInfoBean>(this.mContext, false) {
            @Override
            protected void _onError(String message) {
                // On error, only the message is logged. The view is not told about the failure.
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(UserInfoBean userInfoBean) {
                MinePresenter.this.mView.returnMine(userInfoBean);
            }
        }));
    }

    @Override
    public void getRegisterShareData(String token) {
        this.mRxManage.add(((MineContract.Model) this.mModel).getRegisterShareData(token).subscribeWith(new RxSubscriber<Share>(this.mContext, false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(Share share) {
                MinePresenter.this.mView.returnRegisterShareData(share);
            }
        }));
    }
}
