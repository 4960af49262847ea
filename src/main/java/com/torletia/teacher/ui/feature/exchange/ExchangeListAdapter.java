/*
 * Adapts exchange records to rows in an IRecyclerView. Every item uses one view type and the
 * item_exchange layout. convert fills the date, name, points, count and cover image of each bound
 * row.
 */
package com.torletia.teacher.ui.feature.exchange;

import android.content.Context;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.bumptech.glide.Glide;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ExchangeBean;

import java.util.List;

public class ExchangeListAdapter extends MultiItemRecycleViewAdapter<ExchangeBean.Exchange> {

    public ExchangeListAdapter(Context context, List<ExchangeBean.Exchange> data) {
        super(context, data, new MultiItemTypeSupport<ExchangeBean.Exchange>() {
            @Override
            public int getItemViewType(int position, ExchangeBean.Exchange item) {
                // Returning 0 for every item gives all rows the same layout.
                return 0;
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_exchange;
            }
        });
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, ExchangeBean.Exchange item, int position) {
        holder.setText(R.id.tv_date, item.recordTime);
        holder.setText(R.id.tv_name, item.content);
        // Concatenating with an empty string converts the points value to text for setText.
        holder.setText(R.id.tv_jifen, item.integralPrice + "");
        // The count gets an "x" prefix, so a giftCount of 3 shows as "x3".
        holder.setText(R.id.tv_num, "x" + item.giftCount);
        ImageView iv = holder.getView(R.id.iv_cover);
        // Glide loads the cover from a fixed base address followed by item.avatarUrl.
        Glide.with(mContext).load("https://images.example/" + item.avatarUrl).into(iv);
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, ExchangeBean.Exchange item) {
        int position = getPosition(holder);
        setItemValues(holder, item, position);
    }
}
