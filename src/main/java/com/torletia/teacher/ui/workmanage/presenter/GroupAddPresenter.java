/*
 * Presenter with seven group-management requests, all built the same way: call one model method,
 * subscribe with an RxSubscriber constructed with false, register the Disposable with mRxManage,
 * and send the result to one view callback. Member add, batch leader setting and group deletion
 * yield a BaseResponse; the group and leader lists yield GroupListBean; member deletion yields
 * DeleteMemberBean; the finish check yields JudgeResult. Every error handler only logs the
 * message, so no view method runs on failure.
 */
package com.torletia.teacher.ui.workmanage.presenter;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.AddMember;
import com.torletia.teacher.bean.BatchSetLeader;
import com.torletia.teacher.bean.DeleteGroup;
import com.torletia.teacher.bean.DeleteMemberBean;
import com.torletia.teacher.bean.GetGroupList;
import com.torletia.teacher.bean.GroupListBean;
import com.torletia.teacher.bean.JudgeResult;
import com.torletia.teacher.bean.SetLeaderBean;
import com.torletia.teacher.ui.workmanage.contract.GroupAddContract;

public class GroupAddPresenter extends GroupAddContract.Presenter {
   @Override
   public void addMemberRequest(AddMember bean) {
      // The BaseResponse is handed to returnAddMember as is; this presenter does not inspect its
      // contents.
      mRxManage.add(mModel.addMember(bean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
         @Override
         protected void _onError(String message) {
            LogUtils.logFormat("请求失败" + message);
         }

         @Override
         protected void _onNext(BaseResponse baseResponse) {
            mView.returnAddMember(baseResponse);
         }
      }));
   }

   @Override
   public void batchSetLeaderRequest(BatchSetLeader bean) {
      // This is a subscription separate from addMemberRequest, so calling both registers two
      // independent Disposables with mRxManage, and nothing here orders their results.
      mRxManage.add(mModel.batchSetLeader(bean).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
         @Override
         protected void _onError(String message) {
            LogUtils.logFormat("请求失败" + message);
         }

         @Override
         protected void _onNext(BaseResponse baseResponse) {
            mView.returnBatchSet(baseResponse);
         }
      }));
   }

   @Override
   public void groupDeleteRequest(DeleteGroup deleteGroup) {
      // Group deletion reports through returnGroupdelete. No group list request is issued from
      // here afterwards.
      mRxManage.add(mModel.deleteGroup(deleteGroup).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
         @Override
         protected void _onError(String message) {
            LogUtils.logFormat("请求失败" + message);
         }

         @Override
         protected void _onNext(BaseResponse baseResponse) {
            mView.returnGroupdelete(baseResponse);
         }
      }));
   }

   @Override
   public void groupListRequest(GetGroupList getGroupList) {
      // groupListRequest and leaderListRequest take the same GetGroupList and both emit
      // GroupListBean, but they call different model methods and report to different view
      // callbacks.
      mRxManage.add(mModel.getGroupList(getGroupList).subscribeWith(new RxSubscriber<GroupListBean>(mContext, false) {
         @Override
         protected void _onError(String message) {
            LogUtils.logFormat("请求失败" + message);
         }

         @Override
         protected void _onNext(GroupListBean bean) {
            mView.returnGroupList(bean);
         }
      }));
   }

   @Override
   public void judgeGroupFinishRequest(String strings, String userId) {
      // Uses the same model call and view callback as
      // ChooseMemberPresenter.judgeGroupFinishRequest, so both screens get a JudgeResult through
      // returnIsFinish.
      mRxManage.add(mModel.isGroupFinish(strings, userId).subscribeWith(new RxSubscriber<JudgeResult>(mContext, false) {
         @Override
         protected void _onError(String message) {
            LogUtils.logFormat("请求失败" + message);
         }

         @Override
         protected void _onNext(JudgeResult judgeResult) {
            mView.returnIsFinish(judgeResult);
         }
      }));
   }

   @Override
   public void leaderListRequest(GetGroupList getGroupList) {
      // Uses changeLeaderList rather than getGroupList, and its result goes to returnLeaderList,
      // not returnGroupList.
      mRxManage.add(mModel.changeLeaderList(getGroupList).subscribeWith(new RxSubscriber<GroupListBean>(mContext, false) {
         @Override
         protected void _onError(String message) {
            LogUtils.logFormat("请求失败" + message);
         }

         @Override
         protected void _onNext(GroupListBean bean) {
            mView.returnLeaderList(bean);
         }
      }));
   }

   @Override
   public void memberDeleteRequest(SetLeaderBean deleteMember) {
      // The argument is a SetLeaderBean, the same type ChooseLeaderPresenter.deleteMemberRequest
      // sends to its deleteMember. Here a failure is logged, but no error tip is shown.
      mRxManage.add(mModel.deleteMember(deleteMember).subscribeWith(new RxSubscriber<DeleteMemberBean>(mContext, false) {
         @Override
         protected void _onError(String message) {
            LogUtils.logFormat("请求失败" + message);
         }

         @Override
         protected void _onNext(DeleteMemberBean bean) {
            mView.returnMemberdelete(bean);
         }
      }));
   }
}
