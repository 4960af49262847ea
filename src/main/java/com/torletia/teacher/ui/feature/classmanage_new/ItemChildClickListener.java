/*
 * Handles taps on a row's tv_delete view by opening a confirmation dialog and, when confirmed,
 * asking the activity's presenter to remove just that row's student. It reads and writes the
 * package-visible fields of ClassManageActivity. The result arrives in the activity's
 * returnRemoveResult, which dismisses the dialog and reloads the list.
 */
package com.torletia.teacher.ui.feature.classmanage_new;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.classmanage.GetRemoveStudentBean;

import java.util.ArrayList;
import java.util.List;

class ItemChildClickListener implements OnItemChildClickListener {
    final ClassManageActivity activity;

    ItemChildClickListener(ClassManageActivity parentActivity) {
        activity = parentActivity;
    }
    @SingleClick
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The dialog is stored on the activity so that returnRemoveResult can dismiss it.
        activity.alertDialog = new AlertDialog.Builder(activity.mContext).create();
        activity.alertDialog.show();
        if (activity.alertDialog.getWindow() == null) {
            return;
        }
        activity.alertDialog.getWindow().setContentView(R.layout.pop_user);
        TextView tvMsg = activity.alertDialog.findViewById(R.id.tv_msg);
        Button cancelBtn = activity.alertDialog.findViewById(R.id.btn_cancle);
        Button sureBtn = activity.alertDialog.findViewById(R.id.btn_sure);
        if (tvMsg == null || cancelBtn == null || sureBtn == null) {
            return;
        }
        // The text depends on the activity's batch selection count: when exactly one row is
        // selected, the student's name is left out.
        if (activity.selectNum == 1) {
            tvMsg.setText("您是否确认移除？");
        } else {
            tvMsg.setText("您是否确认移除？\"" + activity.dataLists.get(position).userName + "\"");
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.alertDialog.dismiss();
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A one-element list reuses the batch removal request; position is the row tapped
                // when the dialog opened.
                List<String> strings = new ArrayList<>();
                strings.add(activity.dataLists.get(position).studentId);
                activity.mPresenter.removeClassStudent(new GetRemoveStudentBean(activity.mToken, strings, activity.classId));
            }
        });
    }
}
