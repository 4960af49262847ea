/*
 * A list adapter for the report's student rows. Each row is striped by its position and shows
 * rank, name and level. Unless the level is the not-submitted text, it also shows the score to two
 * decimals and the recording time as minutes and seconds.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ReciteStudent;

public class WorkpaperDetailAdapter extends BaseQuickAdapter<ReciteStudent, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {


    public WorkpaperDetailAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReciteStudent item) {
        //背景色
        int position = holder.getLayoutPosition();
        // Even positions are white and odd ones get a light tint, so row 0 is white and row 1 is
        // tinted.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFE5F8FE"));
        }

        //排名
        holder.setText(R.id.tv_no, item.getRankNo() + "");
        holder.setText(R.id.tv_name, item.getStudentName());
        String levelName = item.getLevelName();
        holder.setText(R.id.tv_grade, levelName);

        //如果没提交过
        if ("未提交".equals(levelName)) {
            // Rows that were not submitted show dashes instead of a zero score and a 00:00 time.
            holder.setText(R.id.tv_score, "--");
            holder.setText(R.id.tv_time, "--");
        } else {
            //保留两位小数
            holder.setText(R.id.tv_score, String.format("%.2f", item.getTotalScore()));

            // Recording time is read as seconds, so 125 becomes "02:05". Only minutes and seconds
            // are shown, so 3725 also shows "02:05".
            long seconds = item.getRecordingTime();
            CharSequence time = String.format("%02d:%02d", (seconds / 60) % 60, seconds % 60);
            holder.setText(R.id.tv_time, time);
        }


    }
}
