/*
 * Declares the three parts of the add-address screen. The view receives the AddNewAddress answer.
 * The model turns an AddNewAddressBean into an Observable of that answer. The presenter, typed on
 * both, exposes the single request the view calls.
 */
package com.torletia.teacher.ui.feature.paybook.address.addaddress;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.AddNewAddress;
import com.torletia.teacher.bean.AddNewAddressBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * The add-address screen: one save request and its answer.
 */
public interface AddAddressContract {

    interface View {
        void returnAddAddress(AddNewAddress addNewAddress);
    }

    interface Model extends BaseModel {
        Observable<AddNewAddress> addAddress(AddNewAddressBean bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void addAddressRequest(AddNewAddressBean bean);
    }
}
