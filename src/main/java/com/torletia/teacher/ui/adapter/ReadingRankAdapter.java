package com.torletia.teacher.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.aspsine.irecyclerview.m.a_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ReadingRank;

import java.util.List;

/**
 * Ranking list that uses one layout for every row.
 */
public class ReadingRankAdapter extends b_2<ReadingRank.ReadingList> {

    public ReadingRankAdapter(Context context, List<ReadingRank.ReadingList> list) {
        super(context, list, new c_2<ReadingRank.ReadingList>() {

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_readingrank;
            }

            @Override
            public int getItemViewType(int position, ReadingRank.ReadingList o) {
                // Every row is view type 0, so any holder can be reused for any row.
                return 0;
            }
        });
    }

    @SuppressLint({"NewApi", "ResourceAsColor"})
    private void setItemValues(a_2 viewHolder, ReadingRank.ReadingList rl, int position) {

        viewHolder.j(R.id.tv_name, rl.getStudentName());
        viewHolder.j(R.id.tv_value, rl.getValue());

        // The avatar path is appended to the media host.
        GlideImageLoader.loadImageCenterCrop((ImageView) viewHolder.getView(R.id.iv_header)
                , "https://media.example/" + rl.getAvatar());


        // Ranks 1 to 3 get a prize drawable and empty rank text. Any other index, including 0 or a
        // negative one, is shown as a number.
        if (rl.index == 1) {
            viewHolder.m(R.id.iv_index, true);
            viewHolder.j(R.id.tv_index, "");
            viewHolder.f(R.id.iv_index, R.drawable.prize_one);
        } else if (rl.index == 2) {
            viewHolder.m(R.id.iv_index, true);
            viewHolder.j(R.id.tv_index, "");
            viewHolder.f(R.id.iv_index, R.drawable.prize_two);
        } else if (rl.index == 3) {
            viewHolder.m(R.id.iv_index, true);
            viewHolder.j(R.id.tv_index, "");
            viewHolder.f(R.id.iv_index, R.drawable.prize_three);
        } else {
            viewHolder.m(R.id.iv_index, false);
            viewHolder.m(R.id.tv_index, true);
            viewHolder.j(R.id.tv_index, rl.index + "");
        }

    }


    @Override
    public void convert(a_2 viewHolder, ReadingRank.ReadingList rl) {
        final int position = getPosition(viewHolder);
        setItemValues(viewHolder, rl, position);
    }

}
