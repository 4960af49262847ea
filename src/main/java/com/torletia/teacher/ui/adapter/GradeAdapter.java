/*
 * Shows grade names as choosable items whose background swaps between checked and unchecked
 * drawables according to each bean's isSelector flag.
 */
package com.torletia.teacher.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.GradeBean;

public class GradeAdapter extends BaseQuickAdapter<GradeBean,BaseViewHolder> {
    public GradeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeBean item) {
        helper.setText(R.id.tv_grade,item.getName());
        // Selection state lives in the GradeBean, so changing it means updating the bean and
        // refreshing the item for the new background to appear.
        if (item.isSelector()){
            helper.setBackgroundResource(R.id.tv_grade, R.drawable.shape_grade_choose_bg_check);
        }else{
            helper.setBackgroundResource(R.id.tv_grade, R.drawable.shape_grade_choose_bg_uncheck);
        }
    }
}
