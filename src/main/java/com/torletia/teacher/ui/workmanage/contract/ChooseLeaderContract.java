/*
 * Defines the roles for the group-leader screen. One call creates a group from a NewAddGroup and
 * yields a GroupResultBean. The other sends a SetLeaderBean and yields a DeleteMemberBean. Each
 * Model method has a Presenter request taking the same argument type and a View callback taking
 * the same result type, and BasePresenter joins the three roles.
 */
package com.torletia.teacher.ui.workmanage.contract;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.DeleteMemberBean;
import com.torletia.teacher.bean.GroupResultBean;
import com.torletia.teacher.bean.NewAddGroup;
import com.torletia.teacher.bean.SetLeaderBean;

import io.reactivex.rxjava3.core.Observable;

public interface ChooseLeaderContract {
    interface Model extends BaseModel {
        /**
         * 新增组名
         * @param data
         * @return
         */
        Observable<GroupResultBean> newAddGroup(NewAddGroup data);

        /**
         * 设置组长
         * @param data
         * @return
         */
        Observable<DeleteMemberBean> deleteMember(SetLeaderBean data);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msgStr);

        void returnGroupResult(GroupResultBean data);

        void returnDeleteMember(DeleteMemberBean data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 新增组名
         * @param response
         */
        public abstract void addGroupRequest(NewAddGroup response);

        /**
         * 设置组长
         * @param response
         */
        public abstract void deleteMemberRequest(SetLeaderBean response);
    }
}
