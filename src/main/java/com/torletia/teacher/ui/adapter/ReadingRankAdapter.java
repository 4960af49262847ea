/*
 * Shows a reading leaderboard that uses one layout for every row. convert finds the holder's
 * position and passes it with the item to setItemValues. setItemValues sets the student's name,
 * value and avatar, then shows a prize image for ranks 1 to 3 or the rank number otherwise. The
 * rank comes from the item's index field, not from the row position.
 */
package com.torletia.teacher.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ReadingRank;

import java.util.List;

public class ReadingRankAdapter extends MultiItemRecycleViewAdapter<ReadingRank.ReadingList> {

    public ReadingRankAdapter(Context context, List<ReadingRank.ReadingList> list) {
        // Every position gets the same layout and view type 0, so the multi-type base behaves as a
        // single-type list.
        super(context, list, new MultiItemTypeSupport<ReadingRank.ReadingList>() {

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_readingrank;
            }

            @Override
            public int getItemViewType(int position, ReadingRank.ReadingList o) {
                return 0;
            }
        });
    }

    @SuppressLint({"NewApi", "ResourceAsColor"})
    private void setItemValues(ViewHolderHelper viewHolder, ReadingRank.ReadingList rl, int position) {

        viewHolder.setText(R.id.tv_name, rl.getStudentName());
        viewHolder.setText(R.id.tv_value, rl.getValue());

        // The avatar path is appended to the media host prefix and cropped to fill.
        GlideImageLoader.loadImageCenterCrop((ImageView) viewHolder.getView(R.id.iv_header)
                , "https://media.example/" + rl.getAvatar());


        // Ranks 1, 2 and 3 show the first, second and third prize images and clear the rank text.
        // Index 7, for example, hides the image and shows "7". Every path sets the image's
        // visibility, so a reused holder doesn't keep a medal.
        if (rl.index == 1) {
            viewHolder.setVisible(R.id.iv_index, true);
            viewHolder.setText(R.id.tv_index, "");
            viewHolder.setImageResource(R.id.iv_index, R.drawable.prize_one);
        } else if (rl.index == 2) {
            viewHolder.setVisible(R.id.iv_index, true);
            viewHolder.setText(R.id.tv_index, "");
            viewHolder.setImageResource(R.id.iv_index, R.drawable.prize_two);
        } else if (rl.index == 3) {
            viewHolder.setVisible(R.id.iv_index, true);
            viewHolder.setText(R.id.tv_index, "");
            viewHolder.setImageResource(R.id.iv_index, R.drawable.prize_three);
        } else {
            viewHolder.setVisible(R.id.iv_index, false);
            viewHolder.setVisible(R.id.tv_index, true);
            viewHolder.setText(R.id.tv_index, rl.index + "");
        }

    }


    @Override
    public void convert(ViewHolderHelper viewHolder, ReadingRank.ReadingList rl) {
        final int position = getPosition(viewHolder);
        setItemValues(viewHolder, rl, position);
    }

}
