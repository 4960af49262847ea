/*
 * Lays out a title, a RecyclerView of contacts and a close button in code and hands the layout to
 * BaseDialog.Builder. setContactList only passes the list to the shared adapter.
 */
package com.torletia.teacher.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torletia.teacher.R;
import com.torletia.teacher.bean.ContactDetailsBean;
import com.torletia.teacher.ui.adapter.ContactDetailsAdapter;

import java.util.List;

import app.support.dialog.BaseDialog;

/**
 * Lists the customer service contacts through {@link ContactDetailsAdapter} (one row each, a copy
 * button on clickable rows). The close button dismisses the dialog.
 */
public class ContactDialog extends BaseDialog.Builder<ContactDialog> {

    /**
     * Created with the dialog, so setContactList can be called before or after the dialog is
     * shown.
     */
    private final ContactDetailsAdapter mAdapter = new ContactDetailsAdapter(R.layout.item_contact_details);

    public ContactDialog(Context context) {
        super(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        // 22 times the 12dp padding, i.e. 264dp minimum width.
        root.setMinimumWidth(pad * 22);
        TextView title = new TextView(context);
        title.setText("联系客服");
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 0, 0, pad);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(mAdapter);
        TextView close = new TextView(context);
        close.setId(View.generateViewId());
        close.setText("关闭");
        close.setTextSize(16);
        close.setTextColor(Color.rgb(0x2b, 0x8c, 0xf0));
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, pad, 0, 0);
        root.addView(title);
        root.addView(list);
        root.addView(close);
        setContentView(root);
        // The id generated above lets the Builder find the close button.
        setOnClickListener(close.getId(), (dialog, view) -> dialog.dismiss());
    }

    public ContactDialog setContactList(List<ContactDetailsBean> contacts) {
        // Hands the list to the adapter, which replaces the rows shown.
        mAdapter.setList(contacts);
        return this;
    }
}
