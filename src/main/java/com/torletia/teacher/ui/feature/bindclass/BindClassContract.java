/*
 * Groups the model, view and presenter types of the class binding screen; the view exposes loading
 * and error callbacks, and the model and presenter add no members.
 */
package com.torletia.teacher.ui.feature.bindclass;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;

public interface BindClassContract {
    interface Model extends BaseModel {


    }

    interface View {
        void showLoading(String msg);

        void stopLoading();

        void showErrorTip(String msg);

    }

    class Presenter extends BasePresenter<View, Model> {

    }
}
