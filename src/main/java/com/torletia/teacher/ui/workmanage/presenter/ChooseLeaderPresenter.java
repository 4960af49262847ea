/*
 * Presenter for two model calls: newAddGroup, which yields a GroupResultBean, and deleteMember,
 * which yields a DeleteMemberBean. Each subscription is registered with mRxManage and delivers its
 * result to a matching view callback. Only the delete path also reports failures to the view.
 */
package com.torletia.teacher.ui.workmanage.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.DeleteMemberBean;
import com.torletia.teacher.bean.GroupResultBean;
import com.torletia.teacher.bean.NewAddGroup;
import com.torletia.teacher.bean.SetLeaderBean;
import com.torletia.teacher.ui.workmanage.contract.ChooseLeaderContract;

public class ChooseLeaderPresenter extends ChooseLeaderContract.Presenter {
   @Override
   public void addGroupRequest(NewAddGroup bean) {
      // This RxSubscriber gets true as its second argument, where deleteMemberRequest passes
      // false. What the flag does is decided inside RxSubscriber.
      mRxManage.add(mModel.newAddGroup(bean).subscribeWith(new RxSubscriber<GroupResultBean>(mContext, true) {
         @Override
         protected void _onError(String message) {
            LogUtils.logFormat("请求失败" + message);
         }

         @Override
         protected void _onNext(GroupResultBean bean) {
            mView.returnGroupResult(bean);
         }
      }));
   }

   @Override
   public void deleteMemberRequest(SetLeaderBean bean) {
      mRxManage.add(mModel.deleteMember(bean).subscribeWith(new RxSubscriber<DeleteMemberBean>(mContext, false) {
         @Override
         protected void _onError(String message) {
            // A failed delete reaches the user through showErrorTip and is also logged with its
            // message.
            mView.showErrorTip(message);
            LogUtils.logFormat("请求失败" + message);
         }

         @Override
         protected void _onNext(DeleteMemberBean bean) {
            mView.returnDeleteMember(bean);
         }
      }));
   }
}
