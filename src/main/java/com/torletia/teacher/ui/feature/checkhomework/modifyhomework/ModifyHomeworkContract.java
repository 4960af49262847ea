/*
 * Defines the roles for the modify-homework screen. The model returns Observables for the class
 * list and the homework update, the view receives their results along with loading and error
 * callbacks, and the presenter is tied to both through BasePresenter's type parameters.
 */
package com.torletia.teacher.ui.feature.checkhomework.modifyhomework;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.GetModifyHomeworkBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

public interface ModifyHomeworkContract {
    interface Model extends BaseModel {

        /**
         * 获取老师班级列表
         */
        Observable<TeacherClassBean> getTeacherClass(TokenBean tokenBean);


        /**
         * 修改作业
         */
        Observable<BaseResponse> getUpdateHomework(GetModifyHomeworkBean tokenBean);



    }

    interface View {
        void showErrorTip(String msg);

        void showLoading(String message);

        void stopLoading();

        /**
         * 返回老师班级列表
         */
        void returnTeacherClassBean(TeacherClassBean teacherClass );


        /**
         * 返回修改作业
         * @param response
         */
        void returnUpdateHomework(BaseResponse response);


    }

    /**
     * Declares no members; ModifyHomeworkPresenter adds the request methods and uses the view and
     * model held by BasePresenter.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
    }

}
