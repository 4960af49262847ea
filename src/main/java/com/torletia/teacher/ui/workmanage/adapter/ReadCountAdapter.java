package com.torletia.teacher.ui.workmanage.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.m.a_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ReadTaskBean;

import java.util.List;

/**
 * Reading statistics rows showing name, score and loveBean as received. All rows share one layout.
 */
public class ReadCountAdapter extends b_2<ReadTaskBean.ReadTask> {

    public ReadCountAdapter(final Context context, final List<ReadTaskBean.ReadTask> data) {
        super(context, data, new c_2<ReadTaskBean.ReadTask>() {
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
    public void convert(a_2 helper, ReadTaskBean.ReadTask item) {
        helper.j(R.id.tv_name, item.studentName);
        helper.j(R.id.tv_score,item.score);
        helper.j(R.id.tv_bean_count,item.loveBean);
    }

}
