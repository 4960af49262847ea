/*
 * Renders message rows from a single layout, showing title, formatted date and content. The title
 * and date text colors are chosen from the item's readStatus, and the title is always set to bold.
 */
package com.torletia.teacher.ui.workmanage.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.base.log.DateUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends MultiItemRecycleViewAdapter<MessageBean.Message> {

    public MessageAdapter(final Context context, final List<MessageBean.Message> data) {
        // Every message maps to view type 0, which maps to the item_message layout.
        super(context, data, new MultiItemTypeSupport<MessageBean.Message>() {
            @Override
            public int getItemViewType(int position, MessageBean.Message messageBean) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_message;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, MessageBean.Message item) {
        helper.setText(R.id.tv_title, item.messageTitle);
        // readStatus 1 gives the title and date the hint color, and 2 gives them the normal text
        // color. Any other value sets neither color.
        if (item.readStatus == 1) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_hint));
            helper.setTextColor(R.id.tv_date, mContext.getResources().getColor(R.color.color_hint));
        } else if (item.readStatus == 2) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.text_normal));
            helper.setTextColor(R.id.tv_date, mContext.getResources().getColor(R.color.text_normal));
        }
        // The bold typeface is applied on every bind, whatever the read status.
        helper.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.tv_title);
        // messageDate is a string that is parsed with Long.parseLong and formatted with
        // DateUtils.dateTimeFormat. A null or non-numeric value throws NumberFormatException
        // during binding.
        helper.setText(R.id.tv_date, DateUtils.formatTime(DateUtils.dateTimeFormat, Long.parseLong(item.messageDate)));
        helper.setText(R.id.tv_content, item.messageContent);

        helper.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
