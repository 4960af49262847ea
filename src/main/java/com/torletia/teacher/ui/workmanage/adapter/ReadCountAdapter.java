/*
 * Shows read statistics in a single-layout list. Each ReadTask row displays the student name, the
 * score and the loveBean value in three text views of item_readcount.
 */
package com.torletia.teacher.ui.workmanage.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ReadTaskBean;

import java.util.List;

public class ReadCountAdapter extends MultiItemRecycleViewAdapter<ReadTaskBean.ReadTask> {

    public ReadCountAdapter(final Context context, final List<ReadTaskBean.ReadTask> data) {
        // All rows use view type 0 and the item_readcount layout.
        super(context, data, new MultiItemTypeSupport<ReadTaskBean.ReadTask>() {
            @Override
            public int getItemViewType(int position, ReadTaskBean.ReadTask message) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_readcount;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, ReadTaskBean.ReadTask item) {
        // The three fields are passed straight to setText with no formatting or null handling in
        // this adapter.
        helper.setText(R.id.tv_name, item.studentName);
        helper.setText(R.id.tv_score,item.score);
        helper.setText(R.id.tv_bean_count,item.loveBean);
    }

}
