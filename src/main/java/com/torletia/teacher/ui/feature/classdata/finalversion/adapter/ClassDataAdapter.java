/*
 * Lists per-student reading counts with a multi-item adapter that uses one row type. Each row
 * shows the student's name and value, loads the avatar from a fixed image host plus the avatar
 * path, and shows the rank. Ranks 1, 2 and 3 show a prize image; any other rank shows its number
 * as text.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ReadCount;

import java.util.List;

public class ClassDataAdapter extends MultiItemRecycleViewAdapter<ReadCount.Data> {

    public ClassDataAdapter(Context context, List<ReadCount.Data> data) {
        // Every position reports view type 0 and the same layout, so all rows share one
        // item_new_read_count layout.
        super(context, data, new MultiItemTypeSupport<ReadCount.Data>() {
            @Override
            public int getItemViewType(int position, ReadCount.Data item) {
                return 0;
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_new_read_count;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, ReadCount.Data o) {
        int position = getPosition(holder);
        setItemValues(holder, o, position);
    }

    private void setItemValues(ViewHolderHelper holder,
                                 final ReadCount.Data data, int position) {

        holder.setText(R.id.tv_name, data.getStudentName());
        holder.setText(R.id.tv_value, data.value);
        // The avatar path is appended to the fixed host prefix as is, so it must be a relative
        // path without a leading host.
        GlideImageLoader.displayImage((ImageView) holder.getView(R.id.iv_header), "https://images.example/" + data.getAvatar());
        //这个地方需要根据上面的index 进行判断处理
        if (data.index == 1) {
            // For ranks 1 to 3 the medal image is shown and the number text is emptied, not
            // hidden.
            holder.setVisible(R.id.iv_index, true);
            holder.setText(R.id.tv_index, "");
            holder.setImageResource(R.id.iv_index, R.drawable.prize_one);
        } else if (data.index == 2) {
            holder.setVisible(R.id.iv_index, true);
            holder.setText(R.id.tv_index, "");
            holder.setImageResource(R.id.iv_index, R.drawable.prize_two);
        } else if (data.index == 3) {
            holder.setVisible(R.id.iv_index, true);
            holder.setText(R.id.tv_index, "");
            holder.setImageResource(R.id.iv_index, R.drawable.prize_three);

        } else {
            // Any other rank, for example index 7, hides the medal and shows "7"; every branch
            // sets iv_index visibility, so a recycled row that last held a medal does not keep it.
            holder.setVisible(R.id.iv_index, false);
            holder.setVisible(R.id.tv_index, true);
            holder.setText(R.id.tv_index, data.index+"");
        }
    }


}
