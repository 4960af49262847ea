/*
 * Groups the roles of the modify-address screen: View receives loading, error and result
 * callbacks, Model returns the update request as an Observable, and Presenter links the two
 * through BasePresenter's type parameters.
 */
package com.torletia.teacher.ui.feature.paybook.address.modify;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.AddNewAddressBean;

import io.reactivex.rxjava3.core.Observable;

public interface ModifyAddressContract {

    class Presenter extends BasePresenter<View, Model> {
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnModifyAddress(BaseResponse<String> t);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<String>> modifyAddress(AddNewAddressBean bean);
    }
}
