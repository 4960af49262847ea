/*
 * Binds each address into an item_addresslist row, using one view type. Row taps become actions.
 * Set-default and delete are posted on RxBus for AddressListActivity to handle, while edit opens
 * ModifyAddressActivity directly with the address fields as extras. The adapter itself never
 * changes its rows; new rows arrive only through the activity's replaceAll and addAll calls.
 */
package com.torletia.teacher.ui.feature.paybook.address.addresslist;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.base.baserx.RxBus;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.AllAddress;
import com.torletia.teacher.ui.feature.paybook.address.modify.ModifyAddressActivity;

import java.util.List;

/**
 * 功能：地址列表适配器
 */
public class AddressListAdapter extends MultiItemRecycleViewAdapter<AllAddress.AddressList> {

    private static final String TAG = "AddressListAdapter";

    //region<editor-fold desc="重写">

    public AddressListAdapter(Context context, List<AllAddress.AddressList> datas) {
        super(context, datas, new MultiItemTypeSupport<AllAddress.AddressList>() {
            @Override
            public int getItemViewType(int position, AllAddress.AddressList addressList) {
                // Every row reports type 0, so getLayoutId always supplies the same layout.
                return 0;
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_addresslist;
            }
        });
    }

    /**
     * 功能：重写
     */
    @Override
    public void convert(ViewHolderHelper holder, AllAddress.AddressList addressList) {
        // Called for each row as it is bound, so each click listener below captures that row's own
        // address.
        setItemValues(holder, addressList, getPosition(holder));
    }

    private void setItemValues(ViewHolderHelper holder, AllAddress.AddressList addressList, int position) {
        Log.e(TAG, "收货地址-addressList = " + addressList);
        //设置内容
        holder.setText(R.id.tv_name, addressList.userName);
        holder.setText(R.id.tv_phone, addressList.userPhone);
        holder.setText(R.id.tv_address, addressList.userAddress);

        // Only the value 1 marks a default. Any other value, such as 0, shows the unchecked
        // drawable.
        if (addressList.isDefault == 1) {
            holder.setBackgroundRes(R.id.iv_select, R.drawable.settlement_mode_select);
        } else {
            holder.setBackgroundRes(R.id.iv_select, R.drawable.settlement_mode_unchecked);
        }


        //变更默认地址
        holder.setOnClickListener(R.id.iv_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already default posts nothing, so no request is sent.
                if (addressList.isDefault != 1) {
                    // The id is posted boxed as an Integer, which is the type the activity's
                    // "set_defaultaddress" handler takes.
                    RxBus.getInstance().post("set_defaultaddress", addressList.addressId);
                }
            }
        });

        //删除地址
        holder.setOnClickListener(R.id.ll_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole item is posted so the confirmation dialog can read its addressId
                // later.
                RxBus.getInstance().post("delete", addressList);
            }
        });

        //修改地址
        holder.setOnClickListener(R.id.ll_edit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra keys "addressId", "name", "phone" and "address" are the names the edit
                // screen must read.
                mContext.startActivity(new Intent(mContext, ModifyAddressActivity.class)
                        .putExtra("addressId", addressList.addressId)
                        .putExtra("name", addressList.userName)
                        .putExtra("phone", addressList.userPhone)
                        .putExtra("address", addressList.userAddress)
                );
            }
        });
    }

    //endregion

}
