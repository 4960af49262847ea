/*
 * Shows CheckInList items in a recycler view with two row layouts, filling each row's name, book,
 * type and time text. The base adapter asks the anonymous MultiItemTypeSupport for a view type and
 * a layout id, then calls convert to bind each row.
 */
package com.torletia.teacher.ui.feature.studentlogin.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.CheckInList;

import java.util.List;

public class CheckInAdapter extends MultiItemRecycleViewAdapter<CheckInList> {
    public static int Type_One = 0;
    private static int Type_Two = 1;
    int hard;

    public CheckInAdapter(Context context, List<CheckInList> list) {
        super(context, list, new MultiItemTypeSupport<CheckInList>() {
            @Override
            public int getItemViewType(int position, CheckInList reportList) {
                // Even positions get Type_One and odd ones Type_Two, so positions 0, 2 and 4 share
                // one type and 1 and 3 the other.
                if (position % 2 == 0)
                    return Type_One;
                else
                    return Type_Two;
            }

            @Override
            public int getLayoutId(int position) {
                // Only the value 0, which equals Type_One, selects the first layout; any other
                // value, such as Type_Two's 1, selects the second.
                if (position == 0) {
                    return R.layout.item_check_in_one;
                } else {
                    return R.layout.item_check_in_two;
                }
            }
        });
    }

    private void setItemValues(ViewHolderHelper holder, CheckInList item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_book, item.getBook());
        holder.setText(R.id.tv_type, item.getType());
        holder.setText(R.id.tv_time, item.getTime());

    }

    @Override
    public void convert(ViewHolderHelper holder, CheckInList bean) {
        // Runs for each bound row; the row's position is looked up from the holder and passed on
        // with the item.
        setItemValues(holder, bean, getPosition(holder));
    }


}
