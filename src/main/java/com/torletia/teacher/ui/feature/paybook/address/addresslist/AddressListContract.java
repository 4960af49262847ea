/*
 * Fixes the pieces of the address-list screen. Model returns an Observable for each request: the
 * list page, delete and set-default. View receives each result through a matching return method.
 * The empty Presenter class pins both generic types, so AddressListPresenter can reach mView and
 * mModel.
 */
package com.torletia.teacher.ui.feature.paybook.address.addresslist;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.AllAddress;
import com.torletia.teacher.bean.DefaultAddressBean;
import com.torletia.teacher.bean.DeleteAddress;
import com.torletia.teacher.bean.GetAddressListBean;
import com.torletia.teacher.bean.GetDeleteAddressBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * 功能：收货地址
 */
public interface AddressListContract {

    //region<editor-fold desc="定义Presenter类">
    class Presenter extends BasePresenter<AddressListContract.View, AddressListContract.Model> {

    }
//endregion

    //region<editor-fold desc="定义View接口类">
    interface View {
        void showLoading(String msg);

        void stopLoading();

        void showErrorTip(String msg);

        /**
         * Receives one page of addresses; the view decides from its own refresh flag whether to
         * replace rows or append them.
         */
        void returnAllAddress(AllAddress allAddress);

        void returnDefaultAddress(BaseResponse<String> defaultAddress);

        void returnDeleteAddress(DeleteAddress deleteAddress);
    }

//endregion

    //region<editor-fold desc="定义Model接口类">
    interface Model extends BaseModel {

        /**
         * One call returns one page, chosen by the page number and size in the body.
         */
        Observable<AllAddress> getAllAddress(GetAddressListBean body);

        Observable<DeleteAddress> deleteAddress(GetDeleteAddressBean body);

        Observable<BaseResponse<String>> setDefaultAddress(DefaultAddressBean body);
    }
//endregion

}
