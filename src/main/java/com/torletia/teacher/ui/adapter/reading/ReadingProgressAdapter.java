package com.torletia.teacher.ui.adapter.reading;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.teacher.R;

import java.util.List;

/**
 * Grid of the names of the students at one stage of a reading task (reading, done, not started).
 */
public class ReadingProgressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReadingProgressAdapter(int layoutId, List<String> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
