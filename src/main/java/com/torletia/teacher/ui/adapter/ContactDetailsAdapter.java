/*
 * Shows contact detail lines and adds a copy button to items marked clickable; the button copies
 * the item's value to the clipboard and shows a confirmation toast. The displayed text and the
 * copied value come from separate getters, so the two may differ.
 */
package com.torletia.teacher.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.util.ClipboardUtil;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ContactDetailsBean;

public class ContactDetailsAdapter extends BaseQuickAdapter<ContactDetailsBean, BaseViewHolder> {

    public ContactDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactDetailsBean item) {
        helper.setText(R.id.tv_item, item.getShowValue());
        if (item.isClickable()) {
            TextView tvCopy = helper.getView(R.id.tv_copy);
            tvCopy.setVisibility(View.VISIBLE);
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardUtil.copyToClipboard(item.getValue());
                    // The toast repeats the copied value followed by a fixed message.
                    ToastUtils.showShort(item.getValue() + "复制成功");
                }
            });
        } else {
            // Non-clickable rows hide the button and clear its listener, because a recycled holder
            // may still carry a clickable row's button.
            TextView tvCopy = helper.getView(R.id.tv_copy);
            tvCopy.setVisibility(View.GONE);
            tvCopy.setOnClickListener(null);
        }
    }
}
