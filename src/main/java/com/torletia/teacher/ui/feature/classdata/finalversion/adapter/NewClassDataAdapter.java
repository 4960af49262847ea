/*
 * A load-more capable quick adapter for per-student reading counts, filling a caller-chosen row
 * layout. Each row shows the name and value, loads the avatar from a fixed host plus the avatar
 * path and shows the rank: a prize image for ranks 1 to 3, the number as text otherwise.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ReadCount;

import java.util.List;

public class NewClassDataAdapter extends BaseQuickAdapter<ReadCount.Data, BaseViewHolder> implements LoadMoreModule {


    public NewClassDataAdapter(int layoutResId, List<ReadCount.Data> data) {
        // Both the row layout and the starting list come from the caller.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadCount.Data item) {
        helper.setText(R.id.tv_name, item.getStudentName());
        helper.setText(R.id.tv_value, item.value);
        // The avatar path must be relative, since it is appended to the fixed host prefix.
        GlideImageLoader.displayImage((ImageView) helper.getView(R.id.iv_header),
                "https://images.example/"
                        + item.getAvatar());
        //这个地方需要根据上面的index 进行判断处理
        if (item.index == 1) {
            // Ranks 1 to 3 show the prize image and empty the number text without hiding it.
            helper.setVisible(R.id.iv_index,true);
            helper.setText(R.id.tv_index,"");
            helper.setImageResource(R.id.iv_index, R.drawable.prize_one);
        } else if (item.index == 2) {
            helper.setVisible(R.id.iv_index,true);
            helper.setText(R.id.tv_index,"");
            helper.setImageResource(R.id.iv_index, R.drawable.prize_two);
        } else if (item.index == 3) {
            helper.setVisible(R.id.iv_index,true);
            helper.setText(R.id.tv_index,"");
            helper.setImageResource(R.id.iv_index, R.drawable.prize_three);

        } else {
            // For any other rank, such as 4, the medal is hidden and "4" shown; setting visibility
            // in every branch resets recycled rows.
            helper.setVisible(R.id.iv_index,false);
            helper.setVisible(R.id.tv_index,true);
            helper.setText(R.id.tv_index,item.index+"");
        }
    }

}
