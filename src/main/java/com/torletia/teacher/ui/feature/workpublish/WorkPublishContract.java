/*
 * Declares how the work-publish screen is split into three parts. Model turns each server call
 * into an Observable, and Presenter subscribes to those Observables. View receives each result
 * through a matching return callback, and some errors through showErrorTip. Presenter ties one
 * View to one Model through BasePresenter's type parameters.
 */
package com.torletia.teacher.ui.feature.workpublish;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.AllowAuto;
import com.torletia.teacher.bean.DefaultTime;
import com.torletia.teacher.bean.PublishWork;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

public interface WorkPublishContract {

    interface Model extends BaseModel {
        /**
         * 获取默认时间
         */
        Observable<DefaultTime> getDefaultTime(Object bean);

        /**
         * 获取教师班级信息
         */
        Observable<TeacherClassBean> getTeacherClass(TokenBean bean);

        /**
         * 设置允许自动
         */
        Observable<BaseResponse<Boolean>> allowAuto(AllowAuto bean);

        /**
         * 查询是否开启自动
         */
        Observable<BaseResponse<Boolean>> isAuto(String token, String uid);

        /**
         * 发布作业
         */
        Observable<BaseResponse> publishWork(PublishWork bean);

        /**
         * 设置分享成功
         */
        Observable<BaseResponse> setShareSuccess(ShareBean bean);
    }

    interface View {
        //显示错误信息
        void showErrorTip(String msg);

        /**
         * Receives the DefaultTime reply as decoded, with no check on its content.
         */
        void returnDefaultTime(DefaultTime bean);

        /**
         * Called with the TeacherClassBean reply from getTeacherClass, which the presenter passes
         * on unchanged.
         */
        void returnTeacherClassBean(TeacherClassBean bean);

        //返回开启自动的结果
        void returnAuto(BaseResponse<Boolean> auto);

        //返回是否开启了自动
        void returnIsAuto(BaseResponse<Boolean> auto);

        //返回发布作业成功
        void returnPublishWork(BaseResponse bean);

        //分享是否成功
        void returnShareSuccess(BaseResponse bean);

        void showLoading(String title);

        void stopLoading();
    }

    /**
     * Only three requests are abstract here. getTeacherClassRequest, getDefaultTime and
     * setShareSuccess exist only on WorkPublishPresenter, so any caller of those needs that
     * concrete type.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 设置允许自动
         */
        public abstract void allowAutoRequest(AllowAuto bean);

        /**
         * 查询是否开启自动
         */
        public abstract void isAutoRequest(String token, String uid);

        /**
         * 发布作业
         */
        public abstract void publishWorkRequest(PublishWork bean);
    }
}
