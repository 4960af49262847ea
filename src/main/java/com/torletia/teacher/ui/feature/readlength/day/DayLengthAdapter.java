/*
 * Fills a recycler list with daily DayLength.Data rows and alternates between two row layouts by
 * position, so even and odd rows can look different. The anonymous MultiItemTypeSupport maps each
 * position to a view type and each type to a layout. convert then writes the rank, name and total
 * time into whichever layout was inflated.
 */
package com.torletia.teacher.ui.feature.readlength.day;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.DayLength;

import java.util.List;

public class DayLengthAdapter extends MultiItemRecycleViewAdapter<DayLength.Data> {

    /**
     * getLayoutId tests the literal 0 rather than this field, so the two agree only while Type_One
     * stays 0.
     */
    public static int Type_One = 0;
    private static int Type_Two = 1;

    public DayLengthAdapter(Context context, List<DayLength.Data> list) {
        super(context,list,new MultiItemTypeSupport<DayLength.Data>() {
            @Override
            public int getItemViewType(int position, DayLength.Data item) {
                // The choice depends on position alone, never on the item: positions 0, 2 and 4
                // get Type_One, and positions 1 and 3 get Type_Two.
                if (position % 2 == 0) {
                    return Type_One;
                } else {
                    return Type_Two;
                }
            }

            @Override
            public int getLayoutId(int itemType) {
                // Any type other than 0 falls through to item_daylength1.
                if (itemType==0){
                    return R.layout.item_daylength;
                }else {
                    return R.layout.item_daylength1;
                }
            }
        });
    }


    private void setItemValues(ViewHolderHelper holder, DayLength.Data item, int position) {
        // String.valueOf renders the numbers as bare digits, with no units or formatting.
        holder.setText(R.id.tv_sort,String.valueOf(item.sort));
        holder.setText(R.id.tv_name,item.name);
        holder.setText(R.id.tv_time,String.valueOf(item.totalTime));
    }

    @Override
    public void convert(ViewHolderHelper holder, DayLength.Data item) {
        setItemValues(holder, item, getPosition(holder));
    }
}
