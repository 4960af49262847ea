/*
 * Renders one row per reading contest with a rounded cover image, name, date, participant count
 * and a status button. The button's text, background and text colour depend on item.status: status
 * 1 gets a green background with white text, while 2 and 3 share the white background with
 * color_deep05 text.
 */
package com.torletia.teacher.ui.feature.readingcontest.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ReadingContestBean;

import java.util.List;

public class ReadingContestAdapter extends BaseQuickAdapter<ReadingContestBean.DataList, BaseViewHolder> {
    public ReadingContestAdapter(int layoutId, List<ReadingContestBean.DataList> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadingContestBean.DataList item) {
        GlideImageLoader.displayRounded((ImageView) helper.getView(R.id.iv_img), 4, item.activityImage);
        helper.setText(R.id.tv_name, item.activityName);
        helper.setText(R.id.tv_date, item.activityDate);
        int status = item.status;
        // Statuses other than 1, 2 and 3 set nothing on btn_status, so the button keeps whatever
        // the holder last showed.
        if (status == 1) {
            helper.setText(R.id.btn_status, "正在进行中");
            helper.setBackgroundResource(R.id.btn_status, R.drawable.shape_btn_green_corner4);
            helper.setTextColor(R.id.btn_status, getContext().getResources().getColor(R.color.white));
        } else if (status == 2) {
            helper.setText(R.id.btn_status, "未开始");
            helper.setBackgroundResource(R.id.btn_status, R.drawable.shape_btn_white_corner4);
            helper.setTextColor(R.id.btn_status, getContext().getResources().getColor(R.color.color_deep05));
        } else if (status == 3) {
            helper.setText(R.id.btn_status, "已结束");
            helper.setBackgroundResource(R.id.btn_status, R.drawable.shape_btn_white_corner4);
            helper.setTextColor(R.id.btn_status, getContext().getResources().getColor(R.color.color_deep05));
        }
        // participate is concatenated before the suffix, e.g. 12 becomes "12人参与".
        helper.setText(R.id.tv_person, item.participate + "人参与");
    }
}
