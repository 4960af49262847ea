/*
 * Defines the roles for the personal info screen. Two reads take a user id string and return
 * UserInfoBean and DutyListBean. Three updates take a bean each, for avatar, gender and duty, and
 * all return BaseResponse. The Presenter has one request per Model call with the same argument
 * type. The View has one callback per call, so the three updates stay separate despite sharing a
 * result type.
 */
package com.torletia.teacher.ui.workmanage.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.DutyListBean;
import com.torletia.teacher.bean.UpdateDutyBean;
import com.torletia.teacher.bean.UpdateGenderBean;
import com.torletia.teacher.bean.UpdateImgBean;
import com.torletia.teacher.bean.UserInfoBean;

import io.reactivex.rxjava3.core.Observable;

public interface PersonInfoContract {
    interface Model extends BaseModel {
        /**
         * 获取个人信息
         * @param id
         * @return
         */
        Observable<UserInfoBean> getUserInfo(String id);

        /**
         * 获取职务列表
         * @param id
         * @return
         */
        Observable<DutyListBean> getDutyList(String id);

        /**
         * 修改头像
         * @param data
         * @return
         */
        Observable<BaseResponse> updateHeader(UpdateImgBean data);

        /**
         * 修改性别
         * @param data
         * @return
         */
        Observable<BaseResponse> updateGender(UpdateGenderBean data);

        /**
         * 修改职务
         * @param data
         * @return
         */
        Observable<BaseResponse> updateDuty(UpdateDutyBean data);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msgStr);

        /**
         * Receives the UserInfoBean emitted by getUserInfo.
         */
        void returnUserInfo(UserInfoBean data);

        /**
         * Receives the DutyListBean emitted by getDutyList.
         */
        void returnDutyList(DutyListBean data);

        void returnUpdateHeader(BaseResponse data);

        void returnUpdateGender(BaseResponse data);

        void returnUpdateDuty(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 获取个人信息
         * @param userId
         */
        public abstract void userInfoRequest(String userId);

        /**
         * 获取职务列表
         * @param userId
         */
        public abstract void getDutyListRequest(String userId);

        /**
         * 修改头像
         * @param response
         */
        public abstract void updateHeaderRequest(UpdateImgBean response);

        /**
         * 修改性别
         * @param response
         */
        public abstract void updateGenderRequest(UpdateGenderBean response);

        /**
         * 修改职务
         * @param response
         */
        public abstract void updateDutyRequest(UpdateDutyBean response);
    }
}
