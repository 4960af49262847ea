/*
 * Declares the view, model and presenter roles for the class reading-count screen. The model
 * returns observables for the teacher's classes and for a class's reading data. The presenter is
 * typed on both roles and feeds each result back through the view callbacks.
 */
package com.torletia.teacher.ui.feature.classdata.newstyle;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.ReadCount;
import com.torletia.teacher.bean.ReadCountDataBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadCountContractNew {

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnTeacherClass(TeacherClassBean teacherClassBean);

        void returnClassData(ReadCount readCount);
    }

    interface Model extends BaseModel {
        Observable<TeacherClassBean> getTeacherClass(TokenBean bean);

        Observable<ReadCount> getClassData(ReadCountDataBean bean);
    }

    abstract class Presenter extends BasePresenter<ReadCountContractNew.View, ReadCountContractNew.Model> {
    }
}
