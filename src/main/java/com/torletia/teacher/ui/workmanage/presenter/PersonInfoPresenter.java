/*
 * Issues the profile requests for one user: fetching the user info and the duty list, and updating
 * duty, header image and gender. Each method builds an observable from mModel with its argument,
 * subscribes an RxSubscriber and registers it with mRxManage. It then forwards a successful
 * response to the matching mView return callback. The five calls are independent, since none reads
 * another's result, so the view decides their order.
 */
package com.torletia.teacher.ui.workmanage.presenter;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.DutyListBean;
import com.torletia.teacher.bean.UpdateDutyBean;
import com.torletia.teacher.bean.UpdateGenderBean;
import com.torletia.teacher.bean.UpdateImgBean;
import com.torletia.teacher.bean.UserInfoBean;
import com.torletia.teacher.ui.workmanage.contract.PersonInfoContract;

public class PersonInfoPresenter extends PersonInfoContract.Presenter {

    @Override
    public void userInfoRequest(String userId) {
        // Success passes the whole UserInfoBean to the view. Nothing is kept in the presenter, so
        // each call fetches again.
        mRxManage.add(mModel.getUserInfo(userId).subscribeWith(new RxSubscriber<UserInfoBean>(mContext,false) {
            @Override
            protected void _onNext(UserInfoBean bean) {
                mView.returnUserInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                // Failures in each method of this class are only logged with the server message
                // appended; mView is not called.
                LogUtils.logFormat("请求失败"+message);
            }
        }));
    }

    @Override
    public void getDutyListRequest(String userId) {
        mRxManage.add(mModel.getDutyList(userId).subscribeWith(new RxSubscriber<DutyListBean>(mContext,false) {
            @Override
        protected void _onNext(DutyListBean bean) {
        mView.returnDutyList(bean);
    }

            @Override
            protected void _onError(String message) {
        LogUtils.logFormat("请求失败"+message);
    }
}));
    }

    @Override
    public void updateDutyRequest(UpdateDutyBean bean) {
        // Update results arrive as a plain BaseResponse, so the view gets only the server's reply
        // and not a refreshed UserInfoBean. Rereading the profile takes a fresh userInfoRequest.
        mRxManage.add(mModel.updateDuty(bean).subscribeWith(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.returnUpdateDuty(bean);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败"+message);
            }
        }));
    }

    @Override
    public void updateHeaderRequest(UpdateImgBean bean) {
        mRxManage.add(mModel.updateHeader(bean).subscribeWith(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.returnUpdateHeader(bean);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败"+message);
            }
        }));
    }

    @Override
    public void updateGenderRequest(UpdateGenderBean bean) {
        mRxManage.add(mModel.updateGender(bean).subscribeWith(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.returnUpdateGender(bean);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败"+message);
            }
        }));
    }
}
