package com.torletia.teacher.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torletia.base.util.ClipboardUtil;
import com.torletia.teacher.bean.ContactDetailsBean;

import java.util.List;

import app.support.dialog.BaseDialog;

/**
 * Lists the customer service contacts, one "label value" row each; a clickable row has a copy
 * button that puts its value on the clipboard. The close button dismisses the dialog.
 */
public class ContactDialog extends BaseDialog.Builder<ContactDialog> {

    private final LinearLayout mList;
    private final int mPad;

    public ContactDialog(Context context) {
        super(context);
        mPad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(mPad, mPad, mPad, mPad);
        root.setMinimumWidth(mPad * 22);
        TextView title = new TextView(context);
        title.setText("联系客服");
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 0, 0, mPad);
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        TextView close = new TextView(context);
        close.setId(View.generateViewId());
        close.setText("关闭");
        close.setTextSize(16);
        close.setTextColor(Color.rgb(0x2b, 0x8c, 0xf0));
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, mPad, 0, 0);
        root.addView(title);
        root.addView(mList);
        root.addView(close);
        setContentView(root);
        setOnClickListener(close.getId(), (dialog, view) -> dialog.dismiss());
    }

    public ContactDialog setContactList(List<ContactDetailsBean> contacts) {
        mList.removeAllViews();
        if (contacts == null) {
            return this;
        }
        Context context = getContext();
        for (ContactDetailsBean item : contacts) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, mPad / 2, 0, mPad / 2);
            TextView text = new TextView(context);
            text.setText(item.getShowValue() + (item.getValue() == null ? "" : item.getValue()));
            text.setTextSize(15);
            text.setTextColor(Color.DKGRAY);
            row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (item.isClickable()) {
                TextView copy = new TextView(context);
                copy.setText("复制");
                copy.setTextSize(14);
                copy.setTextColor(Color.rgb(0x2b, 0x8c, 0xf0));
                copy.setPadding(mPad, 0, 0, 0);
                copy.setOnClickListener(v -> {
                    ClipboardUtil.copyToClipboard(item.getValue());
                    ToastUtils.showShort(item.getValue() + "复制成功");
                });
                row.addView(copy);
            }
            mList.addView(row);
        }
        return this;
    }
}
