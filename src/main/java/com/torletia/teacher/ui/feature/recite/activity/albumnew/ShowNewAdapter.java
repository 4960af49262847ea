/*
 * Renders CheckReading.Data items in a RecyclerView, using the single row layout item_checkreading
 * for every item.
 */
package com.torletia.teacher.ui.feature.recite.activity.albumnew;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.CheckReading;

import java.util.List;

public class ShowNewAdapter extends MultiItemRecycleViewAdapter<CheckReading.Data> {

    public ShowNewAdapter(Context context, List<CheckReading.Data> beanList) {
        super(context, beanList, new MultiItemTypeSupport<CheckReading.Data>() {
            @Override
            public int getItemViewType(int position, CheckReading.Data dataBean) {
                // Every item gets view type 0, so getLayoutId below is asked only for that type
                // and returns the same layout.
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_checkreading;
            }

        });


    }

    @Override
    public void convert(ViewHolderHelper holder, CheckReading.Data item) {
        // Passes the holder's current position along with the item so row binding can use it.
        setItemValues(holder, item, getPosition(holder));
    }

    private void setItemValues(ViewHolderHelper holder, CheckReading.Data item, int position) {


    }


}
