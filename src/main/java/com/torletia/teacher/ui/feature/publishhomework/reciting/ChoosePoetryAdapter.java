/*
 * Fills each recitation row with its title, author, HTML-rendered text and grade, and styles the
 * choose button by the item's selected flag.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.RecitationBean;

public class ChoosePoetryAdapter extends BaseQuickAdapter<RecitationBean, BaseViewHolder> implements LoadMoreModule {

    public ChoosePoetryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecitationBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_author, item.getAuthor());
        // The rich text is parsed as HTML, so its markup shows as styled text instead of raw tags.
        holder.setText(R.id.tv_info, Html.fromHtml(item.getRichText()));
        holder.setText(R.id.tv_grade_info, item.getGrade());
        // Both branches set colour, text and background together, so a recycled row never keeps
        // the previous item's look.
        if(item.isSelector()){
            holder.setTextColor(R.id.tv_choose, getContext().getResources().getColor(R.color.white));
            holder.setText(R.id.tv_choose, "已选择");
            holder.setBackgroundResource(R.id.tv_choose, R.drawable.shape_choose_orange_selected);
        }else {
            holder.setTextColor(R.id.tv_choose, getContext().getResources().getColor(R.color.color_orange));
            holder.setText(R.id.tv_choose, "选入");
            holder.setBackgroundResource(R.id.tv_choose, R.drawable.shape_choose_orange_normal);
        }
    }
}
