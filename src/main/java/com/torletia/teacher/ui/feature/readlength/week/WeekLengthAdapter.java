/*
 * Fills a recycler list with weekly WeekLength.Data rows and alternates between two row layouts by
 * position. It reuses the item_daylength layouts and view ids shared with the day and month lists.
 * The anonymous MultiItemTypeSupport maps position parity to a type and the type to a layout, and
 * convert writes the rank, name and total time into the inflated row.
 */
package com.torletia.teacher.ui.feature.readlength.week;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.WeekLength;

import java.util.List;

public class WeekLengthAdapter extends MultiItemRecycleViewAdapter<WeekLength.Data> {

    /**
     * getLayoutId checks the literal 0 instead of this field, so they match only while Type_One
     * remains 0.
     */
    public static int Type_One = 0;
    private static int Type_Two = 1;

    public WeekLengthAdapter(Context context, List<WeekLength.Data> list) {
        super(context,list,new MultiItemTypeSupport<WeekLength.Data>() {
            @Override
            public int getItemViewType(int position, WeekLength.Data item) {
                // Row 0 is even and gets item_daylength, and row 1 is odd and gets
                // item_daylength1. The item's data plays no part.
                if (position % 2 == 0) {
                    return Type_One;
                } else {
                    return Type_Two;
                }
            }

            @Override
            public int getLayoutId(int itemType) {
                if (itemType==0){
                    return R.layout.item_daylength;
                }else {
                    return R.layout.item_daylength1;
                }
            }
        });
    }


    private void setItemValues(ViewHolderHelper holder, WeekLength.Data item, int position) {
        // Numeric fields pass through String.valueOf, so no units or formatting are added.
        holder.setText(R.id.tv_sort,String.valueOf(item.sort));
        holder.setText(R.id.tv_name,item.name);
        holder.setText(R.id.tv_time,String.valueOf(item.totalTime));
    }

    @Override
    public void convert(ViewHolderHelper holder, WeekLength.Data item) {
        setItemValues(holder, item, getPosition(holder));
    }
}
