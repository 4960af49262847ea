/*
 * Defines the roles for the group management screen. The Model has seven calls covering listing,
 * deleting and checking completion of groups, adding and removing members, and listing and
 * batch-setting leaders. The Presenter has seven request methods taking the same argument types,
 * and the View has seven result callbacks plus the loading and error hooks. Several calls share a
 * result type, so the View tells results apart by which callback runs, not by what type it
 * receives.
 */
package com.torletia.teacher.ui.workmanage.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.AddMember;
import com.torletia.teacher.bean.BatchSetLeader;
import com.torletia.teacher.bean.DeleteGroup;
import com.torletia.teacher.bean.DeleteMemberBean;
import com.torletia.teacher.bean.GetGroupList;
import com.torletia.teacher.bean.GroupListBean;
import com.torletia.teacher.bean.JudgeResult;
import com.torletia.teacher.bean.SetLeaderBean;

import io.reactivex.rxjava3.core.Observable;

public interface GroupAddContract {
    interface Model extends BaseModel {
        /**
         * 获取分组列表
         * @param data
         * @return
         */
        Observable<GroupListBean> getGroupList(GetGroupList data);

        /**
         * 删除小组
         * @param data
         * @return
         */
        Observable<BaseResponse> deleteGroup(DeleteGroup data);

        /**
         * 添加组员
         * @param data
         * @return
         */
        Observable<BaseResponse> addMember(AddMember data);

        /**
         * 移除组员
         * @param data
         * @return
         */
        Observable<DeleteMemberBean> deleteMember(SetLeaderBean data);

        /**
         * 获取分组列表
         * @param data
         * @return
         */
        Observable<GroupListBean> changeLeaderList(GetGroupList data);

        /**
         * 批量设置组长
         * @param data
         * @return
         */
        Observable<BaseResponse> batchSetLeader(BatchSetLeader data);

        /**
         * 判断小组是否完成
         * @param groupId
         * @param taskId
         * @return
         */
        Observable<JudgeResult> isGroupFinish(String groupId,String taskId);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msgStr);

        /**
         * returnGroupList and returnLeaderList both take GroupListBean and stay separate, so a
         * leader list result can be handled apart from a group list result.
         */
        void returnGroupList(GroupListBean data);

        void returnGroupdelete(BaseResponse data);

        void returnAddMember(BaseResponse data);

        void returnMemberdelete(DeleteMemberBean data);

        void returnLeaderList(GroupListBean data);

        void returnBatchSet(BaseResponse data);

        void returnIsFinish(JudgeResult data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 获取分组列表
         * @param response
         */
        public abstract void groupListRequest(GetGroupList response);

        /**
         * 删除小组
         * @param response
         */
        public abstract void groupDeleteRequest(DeleteGroup response);

        /**
         * 添加组员
         * @param response
         */
        public abstract void addMemberRequest(AddMember response);

        /**
         * 移除组员
         * @param response
         */
        public abstract void memberDeleteRequest(SetLeaderBean response);

        /**
         * 获取分组列表
         * @param response
         */
        public abstract void leaderListRequest(GetGroupList response);

        /**
         * 批量设置组长
         * @param response
         */
        public abstract void batchSetLeaderRequest(BatchSetLeader response);

        /**
         * 判断小组是否完成
         * @param groupId
         * @param taskId
         */
        public abstract void judgeGroupFinishRequest(String groupId, String taskId);
    }
}
