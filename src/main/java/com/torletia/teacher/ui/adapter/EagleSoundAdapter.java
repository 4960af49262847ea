/*
 * Lists a book's audio tracks with title, date, play count and length, highlighting the row at the
 * static selection index. Tapping a row asks the EaglePlayer singleton to play that index, marks
 * the row selected, rebinds the list and opens PlayActivity with the position, title, eagleId and
 * index. setEagleId should be called before taps, since the field is sent in that intent and stays
 * 0 until set. setPosition lets other code move the highlight without a tap.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.EagleDetail;
import com.torletia.teacher.ui.feature.eagle.PlayActivity;

import eagle.player.EaglePlayer;

import java.util.List;

/**
 * 音频适配器
 */

public class EagleSoundAdapter extends MultiItemRecycleViewAdapter<EagleDetail.DataBean.BookVideosBean> {

    public EagleSoundAdapter(Context context, List<EagleDetail.DataBean.BookVideosBean> datas) {
        super(context, datas, new MultiItemTypeSupport<EagleDetail.DataBean.BookVideosBean>() {
            @Override
            public int getItemViewType(int position, EagleDetail.DataBean.BookVideosBean data) {

                return 0;
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_eagle_soundlist;
            }
        });
    }

    /**
     * The stored id is only read when a row tap builds the PlayActivity intent.
     */
    public void setEagleId(int eagleId) {
        this.eagleId = eagleId;
    }

    private int eagleId;


    /**
     * Index of the highlighted row, or -1 for none; being static, it is shared by all instances
     * and outlives any one adapter.
     */
    public static int selection = -1;


    private void setItemValues(final ViewHolderHelper helper, final EagleDetail.DataBean.BookVideosBean data, final int position) {
        helper.setText(R.id.tv_title, data.getTitle());
        helper.setText(R.id.tv_date,data.getCreateDate());
        // The numeric view count is turned into text by concatenating an empty string.
        helper.setText(R.id.tv_play_count, data.getViewCount()+"");
        helper.setText(R.id.tv_total_time, data.getVoiceLength());

        // Both branches set both icons and all four text colors, so a recycled row always loses or
        // gains the highlight fully.
        if (selection == position){
            helper.setImageResource(R.id.iv_play_count, R.drawable.audio_select_icon);
            helper.setImageResource(R.id.iv_time, R.drawable.clock_select_icon);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.tv_date,mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.tv_play_count,mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.tv_total_time,mContext.getResources().getColor(R.color.main_color));
        }else{
            helper.setImageResource(R.id.iv_play_count, R.drawable.audio_icon);
            helper.setImageResource(R.id.iv_time, R.drawable.clock_icon);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.text_normal));
            helper.setTextColor(R.id.tv_date,mContext.getResources().getColor(R.color.text_normal));
            helper.setTextColor(R.id.tv_play_count,mContext.getResources().getColor(R.color.color_hint));
            helper.setTextColor(R.id.tv_total_time,mContext.getResources().getColor(R.color.color_hint));
        }

        helper.setOnClickListener(R.id.ll_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the bind-time value captured by the final parameter; the player
                // index, the highlight and the intent extra all use it.
                EaglePlayer.getInstance().playAt(position);
                selection = position;
                notifyDataSetChanged();
                mContext.startActivity(new Intent(mContext, PlayActivity.class)
                        .putExtra("position", position)
                        .putExtra("title", data.getTitle())
                        .putExtra("eagleId",eagleId)
                        .putExtra("index",data.getIndex()));
            }
        });
    }

    /**
     * Moves the highlight to the given index and rebinds every row so the old row is redrawn
     * unhighlighted.
     */
    public void setPosition(int position){
        selection = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolderHelper helper, EagleDetail.DataBean.BookVideosBean item) {
        // getPosition supplies the index compared with selection and passed to the player on tap.
        setItemValues(helper, item, getPosition(helper));
    }

}
