/*
 * Handles the child buttons of each result row. The "choose" button makes the tapped recitation
 * the single selected item and stores it in activity.selectorRecitation for the confirm button.
 * The "detail" button opens a fading dialog that shows the item's rich text and closes on its OK
 * button.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.RecitationBean;

import java.util.List;

class RecitationItemClickListener implements OnItemChildClickListener {
    final ChoosePoetryActivity activity;

    RecitationItemClickListener(ChoosePoetryActivity activity) {
        this.activity = activity;
    }

    @SingleClick(500)
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<RecitationBean> lists = adapter.getData();

        int id = view.getId();

        if (id == R.id.tv_choose) {
            // Every flag is cleared first, so only one item is marked after notifyDataSetChanged.
            for (RecitationBean bean : lists
            ) {
                bean.setSelector(false);
            }
            activity.selectorRecitation = lists.get(position);
            activity.selectorRecitation.setSelector(true);
            adapter.notifyDataSetChanged();

        } else if (id == R.id.tv_detail) {
            app.support.dialog.BaseDialog.Builder<?> alertDialog = new app.support.dialog.BaseDialog.Builder<>(activity.mContext);
            alertDialog.setContentView(R.layout.dialog_choose_poetry_detail);
            alertDialog.setAnimStyle(app.support.dialog.style.AnimStyle.FADE);
            // Html.fromHtml turns the item's HTML string into styled text for the message view.
            alertDialog.setText(R.id.tv_dialog_message, Html.fromHtml(lists.get(position).getRichText()));
            alertDialog.setOnClickListener(R.id.btn_dialog_ok, (dialog, button) -> {
                dialog.dismiss();
            });
            alertDialog.show();

        }
    }
}
