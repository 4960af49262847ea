/*
 * Turns each teacher work-management request into a network call and routes the result to the
 * view. Every method follows one pattern: it calls the matching mModel method, subscribes an
 * RxSubscriber built on mContext, registers that subscriber with mRxManage, and on success hands
 * the emitted bean to a returnX method on mView. mModel, mView, mContext and mRxManage are
 * inherited from WorkManageContract.Presenter and are used without checks, so they must be set
 * before any request runs. No request depends on another one having run first.
 */
package com.torletia.teacher.ui.main.presenter;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.ChangeDateBean;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.HisTaskBean;
import com.torletia.teacher.bean.JudgeResult;
import com.torletia.teacher.bean.MyShare;
import com.torletia.teacher.bean.RollActivityBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.bean.WelcomeBean;
import com.torletia.teacher.ui.main.contract.WorkManageContract;

import java.util.List;

public class WorkManagePresenter extends WorkManageContract.Presenter{

    @Override
    public void welcomeRequest(TokenBean tokenBean) {
        // subscribeWith returns the subscriber itself, so mRxManage holds this subscription
        // alongside the others. Every request passes false as the second flag except
        // removeRequest.
        mRxManage.add(mModel.getWelcome(tokenBean).subscribeWith(new RxSubscriber<WelcomeBean>(mContext,false) {
            @Override
            protected void _onError(String message) {
                // A failure is only logged, and the view is not told. It keeps whatever it last
                // showed.
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(WelcomeBean welcomeBean) {
                // The bean reaches the view unchanged, because no field of it is checked here.
                mView.returnWelcome(welcomeBean);
            }
        }));
    }

    @Override
    public void teacheClassRequest(TokenBean tokenBean) {
        mRxManage.add(mModel.getClasses(tokenBean).subscribeWith(new RxSubscriber<TeacherClassBean>(mContext,false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败" + message);
            }
            @Override
            protected void _onNext(TeacherClassBean teacherClassBean) {
                mView.returnTeacheClass(teacherClassBean);
            }
        }));
    }

    @Override
    public void rollActivityRequest(TokenBean tokenBean) {
        mRxManage.add(mModel.getRollActivity(tokenBean).subscribeWith(new RxSubscriber<RollActivityBean>(mContext,false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败" + message);
            }
            @Override
            protected void _onNext(RollActivityBean activityBean) {
                mView.returnRollActivity(activityBean);
            }
        }));
    }

    @Override
    public void hisTaskRequest(GetTaskBean getTaskBean) {
        mRxManage.add(mModel.getHisTask(getTaskBean).subscribeWith(new RxSubscriber<HisTaskBean>(mContext,false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(HisTaskBean taskBean) {
                mView.returnHisTask(taskBean);
            }
        }));
    }

    @Override
    public void judgeRequest(GetTaskBean getTaskBean) {
        // judgeRequest and removeRequest take the same GetTaskBean. They call different model
        // methods, judgeRemove and removeTask, and report to different view methods.
        mRxManage.add(mModel.judgeRemove(getTaskBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(BaseResponse taskBean) {
                mView.returnJudge(taskBean);
            }
        }));
    }

    @Override
    public void removeRequest(GetTaskBean getTaskBean) {
        // This is the only request that builds its RxSubscriber with true instead of false.
        mRxManage.add(mModel.removeTask(getTaskBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext,true) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnRemove(baseResponse);
            }
        }));
    }

    @Override
    public void awardInfoRequest(String testId) {
        // The view receives the response typed as a BaseResponse that carries a list of strings.
        mRxManage.add(mModel.getAwardInfo(testId).subscribeWith(new RxSubscriber<BaseResponse<List<String>>>(mContext,false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(BaseResponse<List<String>> baseResponse) {
                mView.returnAwardInfo(baseResponse);
            }
        }));
    }

    @Override
    public void judgeGroupFinishRequest(String groupId, String taskId) {
        // The ids are forwarded in the order they arrive: groupId first, then taskId.
        mRxManage.add(mModel.isGroupFinish(groupId,taskId).subscribeWith(new RxSubscriber<JudgeResult>(mContext,false) {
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
    public void isAutoRequest(String studentId, String groupId) {
        // studentId comes before groupId here, which is the reverse of the id order in
        // judgeGroupFinishRequest.
        mRxManage.add(mModel.isAuto(studentId,groupId).subscribeWith(new RxSubscriber<BaseResponse<Boolean>>(mContext,false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(BaseResponse<Boolean> baseResponse) {
                mView.returnIsAuto(baseResponse);
            }
        }));
    }

    @Override
    public void changeTimeRequest(ChangeDateBean changeDateBean) {
        mRxManage.add(mModel.changeTime(changeDateBean).subscribeWith(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onError(String message) {
                // Unlike the other requests, a failed time change is also passed to the view's
                // showErrorTip before it is logged.
                mView.showErrorTip(message);
                LogUtils.logFormat("请求失败" + message);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnChangeTime(baseResponse);
            }
        }));
    }

    public void shareRequest(TokenBean tokenBean) {
        mRxManage.add(mModel.getShare(tokenBean).subscribeWith(new RxSubscriber<MyShare>(mContext,false) {
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(MyShare myShare) {
                mView.stopLoading();
                mView.returnShare(myShare);
                LogUtils.logFormat("请求成功");
            }
        }));
    }


}
