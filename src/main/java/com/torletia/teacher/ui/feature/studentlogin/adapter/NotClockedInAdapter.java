/*
 * Shows CheckInList items in a recycler view with two row layouts, each row showing a name and an
 * avatar image. The base adapter asks the anonymous MultiItemTypeSupport for a view type and a
 * layout id, then calls convert to bind each row.
 */
package com.torletia.teacher.ui.feature.studentlogin.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.CheckInList;

import java.util.List;

public class NotClockedInAdapter extends MultiItemRecycleViewAdapter<CheckInList> {
    public static int Type_One = 0;
    private static int Type_Two = 1;

    public NotClockedInAdapter(Context context, List<CheckInList> list) {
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
                    return R.layout.item_not_check_in_one;
                } else {
                    return R.layout.item_not_check_in_two;
                }
            }
        });
    }

    private void setItemValues(ViewHolderHelper holder, CheckInList item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        // The avatar view is cast to ImageView and loaded through GlideImageLoader from the item's
        // avatar value.
        GlideImageLoader.displayImage((ImageView) holder.getView(R.id.img_avatar), item.getAvatar());
    }

    @Override
    public void convert(ViewHolderHelper holder, CheckInList bean) {
        setItemValues(holder, bean, getPosition(holder));
    }


}
