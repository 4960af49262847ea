/*
 * Declares the three roles of the recite-task screen. The model returns RxJava observables for the
 * reading task, the class list and homework removal. The presenter is typed on both the view and
 * the model. Each request result comes back through one return method on the view, and the loading
 * and error callbacks report progress and failure.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.DeleteTaskBean;
import com.torletia.teacher.bean.GetAllReadingBean;
import com.torletia.teacher.bean.ReciteTask;
import com.torletia.teacher.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReciteTaskContract {

    interface View {

        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();

        /**
         * Only called for a successful request; a failed one goes to showErrorTip.
         */
        void returnReciteTask(ReciteTask reciteTask);

        void returnAllClass(AllClass bean);

        /**
         * Receives the whole response, so the view must check for itself whether the removal
         * succeeded.
         */
        void returnRemoveHomework(BaseResponse baseResponse);

    }


    public interface Model extends BaseModel {

        Observable<ReciteTask> reciteTask(GetAllReadingBean bean);

        Observable<AllClass> getAllClass(TokenBean bean);

        Observable<BaseResponse> removeHomework(DeleteTaskBean bean);

    }

    /**
     * Adds no members; the request methods are declared only on ReciteTaskPresenter.
     */
    public abstract class Presenter extends BasePresenter<View, Model> {
    }

}
