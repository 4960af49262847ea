/*
 * Runs the modify-homework requests. Each method subscribes an RxSubscriber to the model's
 * Observable, adds the subscription to mRxManage, and passes the successful value to the view.
 * getTeacherClassRequest only logs a failure, while updateHomework also shows the error text in a
 * toast.
 */
package com.torletia.teacher.ui.feature.checkhomework.modifyhomework;

import android.widget.Toast;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.GetModifyHomeworkBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

/**
 * 修改作业
 */
public class ModifyHomeworkPresenter extends ModifyHomeworkContract.Presenter {

    /**
     * 获取老师班级
     *
     * @param tokenBean
     */
    public void getTeacherClassRequest(TokenBean tokenBean) {

        mRxManage.add(mModel.getTeacherClass(tokenBean)
                .subscribeWith(new RxSubscriber<TeacherClassBean>(mContext, false) {


                    @Override
                    protected void _onError(String message) {
                        // The view is not told about this failure, so the class label and default
                        // class id keep their earlier values.
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(TeacherClassBean teacherClassBean) {
                        mView.returnTeacherClassBean(teacherClassBean);
                    }

                }));

    }

    /**
     * 修改作业
     *
     * @param homeworkBean
     */
    public void updateHomework(GetModifyHomeworkBean homeworkBean) {
        // Same pattern as the class request. On error the activity stays open and shows the
        // failure message.
        mRxManage.add(mModel.getUpdateHomework(homeworkBean)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                        // The toast uses the message that RxSubscriber passes to _onError.
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void _onNext(BaseResponse modifyHomeworkBean) {
                        // Every parsed reply reaches the view, including non-"200" codes, which
                        // returnUpdateHomework shows as a message without closing the screen.
                        mView.returnUpdateHomework(modifyHomeworkBean);
                    }

                }));
    }
}
