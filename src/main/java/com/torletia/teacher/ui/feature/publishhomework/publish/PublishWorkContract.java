/*
 * Defines the three roles of the homework-publishing screen. The Model returns one RxJava
 * Observable per server call. The Presenter, bound to a View and a Model through BasePresenter's
 * type parameters, subscribes to those Observables. The View receives each result through a
 * matching return callback. Requests and callbacks pair up by name; for example, isAuto feeds
 * returnIsAuto.
 */
package com.torletia.teacher.ui.feature.publishhomework.publish;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.AllowAuto;
import com.torletia.teacher.bean.DefaultTime;
import com.torletia.teacher.bean.PublishWork;
import com.torletia.teacher.bean.PublishWork1;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface PublishWorkContract {

    interface Model extends BaseModel {
        Observable<BaseResponse<Boolean>> allowAuto(AllowAuto allowAuto);

        Observable<DefaultTime> getDefaultTime(Object map);

        Observable<TeacherClassBean> getTeacherClass(TokenBean map);

        Observable<BaseResponse<Boolean>> isAuto(String map, String str);

        Observable<BaseResponse> publishWork(PublishWork publishWork);

        Observable<BaseResponse> publishWorkNew(PublishWork1 publishWork);

        Observable<BaseResponse> release(Map<String, Object> map);

        Observable<BaseResponse> setShareSuccess(ShareBean publishWork);

    }

    /**
     * Callbacks carry the raw server responses. showLoading, stopLoading and showErrorTip are
     * declared for the view, but PublishWorkPresenter does not call them.
     */
    interface View {
        void returnAuto(BaseResponse<Boolean> auto);
        void returnDefaultTime(DefaultTime auto);
        void returnTeacherClassBean(TeacherClassBean teacherClassBean);
        void returnIsAuto(BaseResponse<Boolean> isAuto);
        void returnPublishWork(BaseResponse publishWork);
        void returnPublishWorkNew(BaseResponse publishWorkNew);
        void returnShareSuccess(BaseResponse shareSuccess);
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void allowAutoRequest(AllowAuto allowAuto);

        public abstract void isAutoRequest(String string, String string1);

        public abstract void publishWorkRequest(PublishWork publishWork);

        /**
         * This method has an empty body rather than being abstract, so a subclass that does not
         * override it still compiles and a call on it does nothing.
         */
        public void releaseRequest(Map<String, Object> map) {
        }

    }
}
