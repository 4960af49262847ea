/*
 * Binds student rows for a single-layout checkbox list, and keeps the chosen rows in a set that
 * belongs to this adapter. convert redraws the name, the bound-status label and the checkbox from
 * that set. The checkbox listener then keeps the set in step with the user, posts the item on
 * RxBus under "checked" or "checked_cancel", and recolors the row. RxBus subscribers see only
 * changes made after a row is bound, because restoring state during binding posts nothing.
 */
package com.torletia.teacher.ui.workmanage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.base.baserx.RxBus;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ChooseMemberBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MemberChooseAdapter extends MultiItemRecycleViewAdapter<ChooseMemberBean.ChooseMember> {

    /**
     * Selection is tracked by item, not by position, so a row keeps its state when the list
     * scrolls. Membership depends on ChooseMember's equals and hashCode. Checking an item that is
     * already selected leaves the set unchanged.
     */
    private final Set<ChooseMemberBean.ChooseMember> selected = new HashSet<>();

    public MemberChooseAdapter(final Context context, final List<ChooseMemberBean.ChooseMember> data) {
        // Every item maps to view type 0, and that type maps to the single layout
        // item_choosemember.
        super(context, data, new MultiItemTypeSupport<ChooseMemberBean.ChooseMember>() {
            @Override
            public int getItemViewType(int position, ChooseMemberBean.ChooseMember messageBean) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_choosemember;
            }
        });
    }

    @Override
    public void convert(final ViewHolderHelper helper, final ChooseMemberBean.ChooseMember item) {
        helper.setText(R.id.tv_name, item.studentName);
        int position = helper.getLayoutPosition();
        // The bind flag chooses one of two fixed labels, each with its own color: color_hint when
        // bound, add_mem_color when not.
        if (item.bind){
            helper.setText(R.id.tv_bind, "家长已绑定");
            helper.setTextColor(R.id.tv_bind,mContext.getResources().getColor(R.color.color_hint));
        }else {
            helper.setText(R.id.tv_bind, "家长未绑定");
            helper.setTextColor(R.id.tv_bind,mContext.getResources().getColor(R.color.add_mem_color));
        }
        CheckBox checkBox = helper.getView(R.id.cb_select);
        // The old listener is removed before setChecked because row views are reused. Without
        // this, restoring a recycled checkbox would fire the previous row's listener, change the
        // set for the wrong item and post an RxBus event that nobody triggered.
        checkBox.setOnCheckedChangeListener(null);
        boolean isSelected = selected.contains(item);
        checkBox.setChecked(isSelected);
        // The background follows the same selection test as the checkbox: the fixed highlight
        // color when selected, white otherwise.
        helper.setBackgroundColor(R.id.ll_root, isSelected ? Color.parseColor("#EEF6FF") : mContext.getResources().getColor(R.color.white));


        // The new listener captures this row's item and helper, so later toggles update the set
        // and background for this item only.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    selected.add(item);
                    RxBus.getInstance().post("checked",item);
                    helper.setBackgroundColor(R.id.ll_root, Color.parseColor("#EEF6FF"));
                } else {
                    selected.remove(item);
                    RxBus.getInstance().post("checked_cancel",item);
                    helper.setBackgroundColor(R.id.ll_root, mContext.getResources().getColor(R.color.white));
                }
            }
        });
    }
}
