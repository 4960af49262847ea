/*
 * Binds a list of image address strings to rows, one string per row: convert loads each string
 * into the R.id.iv_book ImageView through GlideImageLoader.display, so the row layout given to the
 * constructor must contain that view.
 */
package com.torletia.teacher.ui.feature.readingcontest.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;

import java.util.List;

public class BookListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BookListAdapter(int layoutId, List<String> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_book);
        GlideImageLoader.display(imageView, item);
    }
}
