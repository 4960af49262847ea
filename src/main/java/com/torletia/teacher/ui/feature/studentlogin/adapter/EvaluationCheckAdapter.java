/*
 * Shows CheckInList items in a recycler view with two row layouts, filling each row's name, book,
 * type, time and score text. The base adapter asks the anonymous MultiItemTypeSupport for a view
 * type and a layout id, then calls convert to bind each row.
 */
package com.torletia.teacher.ui.feature.studentlogin.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.CheckInList;

import java.util.List;

public class EvaluationCheckAdapter extends MultiItemRecycleViewAdapter<CheckInList> {
    public static int Type_One = 0;
    private static int Type_Two = 1;
    int hard;

    public EvaluationCheckAdapter(Context context, List<CheckInList> list) {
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
                    return R.layout.item_evaluation_check_one;
                } else {
                    return R.layout.item_evaluation_check_two;
                }
            }
        });
    }

    private void setItemValues(ViewHolderHelper holder, CheckInList item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_book, item.getBook());
        holder.setText(R.id.tv_type, item.getType());
        holder.setText(R.id.tv_time, item.getTime());
        // Score is the one field this adapter adds to the row; the layouts must hold a tv_score
        // view.
        holder.setText(R.id.tv_score, item.getScore());

    }

    @Override
    public void convert(ViewHolderHelper holder, CheckInList bean) {
        setItemValues(holder, bean, getPosition(holder));
    }


}
