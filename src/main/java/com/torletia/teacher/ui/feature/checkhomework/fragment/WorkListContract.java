/*
 * Groups the view callbacks, presenter base and model calls for the homework list screen. The
 * model returns Observables, and the presenter subscribes to them and reports back through the
 * View methods. Only classTaskListRequest is declared on Presenter, so the class and delete
 * requests need the concrete presenter type.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.DeleteTaskBean;
import com.torletia.teacher.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface WorkListContract {
    interface View {
        void returnClassTaskList(BaseResponse baseResponse);

        void returnAllClass(AllClass allClass);

        void returnRemoveHomework(BaseResponse baseResponse);

        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<View,Model> {

        public abstract void classTaskListRequest(Map<String, Object> map);
    }

    interface Model extends BaseModel {

        //班级任务列表
        Observable<BaseResponse> requestClassTaskList(Map<String, Object> map);


        Observable<AllClass> getAllClass(TokenBean token);

        Observable<BaseResponse> removeHomework(DeleteTaskBean token);
    }
}
