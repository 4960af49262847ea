/*
 * A load-more capable quick adapter for data report rows. Each row loads the book cover from the
 * item's image URL, shows the book name and enables the report details view only when the item's
 * isToJump flag is true.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.DataReportBean;

public class DataReportAdapter extends BaseQuickAdapter<DataReportBean.Data, BaseViewHolder> implements LoadMoreModule {

    public DataReportAdapter(int layoutResId) {
        // Only the row layout is given; the rows are supplied to the adapter afterwards.
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataReportBean.Data item) {
        // The image URL is used as given, with no host prefix added as in the class-data adapters.
        GlideImageLoader.displayImage((ImageView) helper.getView(R.id.iv_img),
                item.getImgUrl());
        helper.setText(R.id.tv_bookName, item.getBookName());
        //设置查看详情是否可以点击
        helper.setEnabled(R.id.tv_report_details, item.isToJump());
    }


}
