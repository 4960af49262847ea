/*
 * Fills each material row with a rounded cover image and the material's name.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.MaterialBean;

public class ClassifyAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> implements LoadMoreModule {

    public ClassifyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialBean item) {
        // 4 is passed as the corner value to the rounded loader, and the cover URL is taken from
        // the item as is.
        GlideImageLoader.displayRound((ImageView) holder.getView(R.id.img_cover_url), 4,item.getCoverUrl());
        holder.setText(R.id.tv_name, item.getName());
    }
}
