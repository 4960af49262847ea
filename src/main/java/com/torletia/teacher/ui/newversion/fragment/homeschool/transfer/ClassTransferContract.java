/*
 * Declares the three roles of the class-transfer screen: a model that sends the transfer request
 * built from a string map, a view that receives the answer, an error message or loading hooks, and
 * a presenter bound to both.
 */
package com.torletia.teacher.ui.newversion.fragment.homeschool.transfer;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface ClassTransferContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<String>> transfer(Map<String,String> map);
    }
    interface View {
        void returnTransfer(BaseResponse<String> mine);

        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();
    }
    abstract class Presenter extends BasePresenter<ClassTransferContract.View, ClassTransferContract.Model> {
        public abstract void transferRequest(Map<String, String> map);
    }
}
