/*
 * Presenter that forwards two requests to the model: chooseMember with a GetChooseMember, and
 * isGroupFinish with a string and a user id. Each is subscribed with an RxSubscriber, its
 * Disposable is kept by mRxManage, and each result goes to its own view callback. Errors are only
 * logged.
 */
package com.torletia.teacher.ui.workmanage.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.ChooseMemberBean;
import com.torletia.teacher.bean.GetChooseMember;
import com.torletia.teacher.bean.JudgeResult;
import com.torletia.teacher.ui.workmanage.contract.ChooseMemberContract;

public class ChooseMemberPresenter extends ChooseMemberContract.Presenter {
    @Override
    public void chooseMemberRequest(GetChooseMember getChooseMember) {
        mRxManage.add(mModel.chooseMember(getChooseMember).subscribeWith(new RxSubscriber<ChooseMemberBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                // A failure calls no view method, so returnChooseMember never fires for this
                // request.
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(ChooseMemberBean chooseMemberBean) {
                mView.returnChooseMember(chooseMemberBean);
            }
        }));
    }

    @Override
    public void judgeGroupFinishRequest(String strings, String userId) {
        // The presenter method name differs from the model call: judgeGroupFinishRequest maps onto
        // isGroupFinish and reports through returnIsFinish.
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
}
