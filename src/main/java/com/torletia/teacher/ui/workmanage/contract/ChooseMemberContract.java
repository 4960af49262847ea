/*
 * Defines the roles for choosing members. A GetChooseMember query yields a ChooseMemberBean list,
 * and a check by groupId and taskId yields a JudgeResult. The Presenter's two requests take the
 * same arguments as the Model calls, and the View has one callback per result type plus the
 * loading and error hooks.
 */
package com.torletia.teacher.ui.workmanage.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.ChooseMemberBean;
import com.torletia.teacher.bean.GetChooseMember;
import com.torletia.teacher.bean.JudgeResult;

import io.reactivex.rxjava3.core.Observable;

public interface ChooseMemberContract {
    interface Model extends BaseModel {
        /**
         * 获取选人列表
         * @param data
         * @return
         */
        Observable<ChooseMemberBean> chooseMember(GetChooseMember data);

        /**
         * 获取该组是否完成
         * @param groupId
         * @param taskId
         * @return
         */
        Observable<JudgeResult> isGroupFinish(String groupId, String taskId);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msgStr);

        void returnChooseMember(ChooseMemberBean data);

        /**
         * Receives the JudgeResult from the group-finished check.
         */
        void returnIsFinish(JudgeResult data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 获取选人列表
         * @param response
         */
        public abstract void chooseMemberRequest(GetChooseMember response);

        /**
         * 获取该组是否完成
         * @param groupId
         * @param taskId
         */
        public abstract void judgeGroupFinishRequest(String groupId,String taskId);
    }
}
