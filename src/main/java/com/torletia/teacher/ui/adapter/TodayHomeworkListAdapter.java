/*
 * Binds homework task rows: date, weekday, content, a today-or-continuous label and a task-type
 * label. It styles the detail and modify buttons from the task's fields. Three click handlers act
 * on a row. Detail opens ReciteTaskDetailActivityNew except for task type 4. Delete posts a
 * RemoveTran with the row's current layout position and task id under "remove_todayHomework".
 * Modify opens the today or continuous edit screen, or shows a dialog when the task has ended.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ReciteTask;
import com.torletia.teacher.bean.RemoveTran;
import com.torletia.teacher.ui.feature.checkhomework.homeworkdetail.detailNew.ReciteTaskDetailActivityNew;
import com.torletia.teacher.ui.feature.checkhomework.modifyhomework.continuoushomework.ModifyContinuousHomeworkActivity;
import com.torletia.teacher.ui.feature.checkhomework.modifyhomework.todayhomework.ModifyTodayHomeworkActivity;

import app.media.service.DialogUtils;

import java.util.List;

@Deprecated
public class TodayHomeworkListAdapter extends BaseQuickAdapter<ReciteTask.DataList, BaseViewHolder> {


    public TodayHomeworkListAdapter(int layoutResId, List<ReciteTask.DataList> data) {
        super(layoutResId, data);
    }

    private void setItemValues(final BaseViewHolder helper, final ReciteTask.DataList data, int position) {


        helper.setText(R.id.tv_createDate, data.createDate);//日期

        helper.setText(R.id.tv_week, data.week);

        helper.setText(R.id.tv_content, data.content);

        //今日或连续
        if (data.isContinuityToDateType == 0) {
            // A value of zero shows the today label and any other value shows the continuous
            // label. Both branches make the label visible because holders are recycled.
            helper.setVisible(R.id.tv_todayOrContinuous, true);
            helper.setText(R.id.tv_todayOrContinuous, "今日");
        } else {
            helper.setVisible(R.id.tv_todayOrContinuous, true);
            helper.setText(R.id.tv_todayOrContinuous, "连续");
        }


        // 作业类型 1-朗读 2-背诵 3-吟诵 4-书写
        if (data.taskType == 1) {//橙色
            // Types 1 to 3 get an enabled orange detail button with white text, and type 4 gets a
            // disabled grey one. Any other value changes none of these views, so they keep
            // whatever an earlier bind set.
            helper.setVisible(R.id.tv_taskType, true);
            helper.setEnabled(R.id.tv_detail, true);
            helper.setBackgroundResource(R.id.tv_detail, R.drawable.shape_default_orange_style);
            helper.setTextColor(R.id.tv_detail, getContext().getResources().getColor(R.color.white));

            helper.setText(R.id.tv_taskType, "朗读作业");
        } else if (data.taskType == 2) {//橙色
            helper.setVisible(R.id.tv_taskType, true);
            helper.setEnabled(R.id.tv_detail, true);
            helper.setBackgroundResource(R.id.tv_detail, R.drawable.shape_default_orange_style);
            helper.setTextColor(R.id.tv_detail, getContext().getResources().getColor(R.color.white));

            helper.setText(R.id.tv_taskType, "背诵作业");
        } else if (data.taskType == 3) {//橙色
            helper.setVisible(R.id.tv_taskType, true);
            helper.setEnabled(R.id.tv_detail, true);
            helper.setBackgroundResource(R.id.tv_detail, R.drawable.shape_default_orange_style);
            helper.setTextColor(R.id.tv_detail, getContext().getResources().getColor(R.color.white));

            helper.setText(R.id.tv_taskType, "吟诵作业");
        } else if (data.taskType == 4) {//灰色
            helper.setVisible(R.id.tv_taskType, true);
            helper.setEnabled(R.id.tv_detail, false);
            helper.setBackgroundResource(R.id.tv_detail, R.drawable.shape_default_gray_style);
            helper.setTextColor(R.id.tv_detail, getContext().getResources().getColor(R.color.color_deep02));

            helper.setText(R.id.tv_taskType, "书写作业");
        }


        // Only the colours depend on timeType. The modify button stays enabled in both branches,
        // so taps on an ended task still reach the listener below, which shows the ended-task
        // dialog.
        if (data.timeType == 0) {
            helper.setBackgroundResource(R.id.tv_modify, R.drawable.shape_default_orange_style);
            helper.setTextColor(R.id.tv_modify, getContext().getResources().getColor(R.color.white));
            helper.setEnabled(R.id.tv_modify, true);
        } else {
            helper.setBackgroundResource(R.id.tv_modify, R.drawable.shape_default_gray_style);
            helper.setTextColor(R.id.tv_modify, getContext().getResources().getColor(R.color.color_deep02));
            helper.setEnabled(R.id.tv_modify, true);
        }


        TextView tv_detail = helper.getView(R.id.tv_detail);
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 4 is also disabled by the styling above. Here it only logs and does not
                // navigate.
                if (data.taskType == 4) {
                    LogUtils.logFormat("不跳转");
                } else {
                    getContext().startActivity(new Intent(getContext(), ReciteTaskDetailActivityNew.class)
                            .putExtra("id", data.id)
                            .putExtra("taskType", data.taskType));
                }


            }
        });

        ImageView iv_delete = helper.getView(R.id.iv_delete);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at click time rather than bind time, so the index
                // matches the list as currently laid out after earlier removals.
                RemoveTran removeTran = new RemoveTran(helper.getLayoutPosition(), data.id);
                RxBus.getDefault().post("remove_todayHomework", removeTran);//发送信号

            }
        });

        TextView tv_modify = helper.getView(R.id.tv_modify);
        tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A type of zero opens the today edit screen with date and week. Any other type
                // opens the continuous edit screen with start and end dates. Both screens also get
                // id, class id and content.
                if (data.type == 0) {//今日作业
                    if (data.timeType == 0) {//未结束
                        getContext().startActivity(new Intent(getContext(), ModifyTodayHomeworkActivity.class)
                                .putExtra("id", data.id)
                                .putExtra("createDate", data.createDate)
                                .putExtra("week", data.week)
                                .putExtra("classId", data.classId)
                                .putExtra("content", data.content));
                    } else {
                        // Any non-zero timeType counts as ended here, matching the grey styling.
                        DialogUtils.showConfirmDialog(getContext(), "任务已结束，不可修改");
                    }
                } else {//连续
                    if (data.timeType == 0) {//未结束
                        getContext().startActivity(new Intent(getContext(), ModifyContinuousHomeworkActivity.class)
                                .putExtra("id", data.id)
                                .putExtra("createDate", data.createDate)
                                .putExtra("startDate", data.startDate)
                                .putExtra("endDate", data.endDate)
                                .putExtra("classId", data.classId)
                                .putExtra("content", data.content));
                    } else {
                        DialogUtils.showConfirmDialog(getContext(), "任务已结束，不可修改");
                    }
                }


            }
        });


    }

    @Override
    protected void convert(final BaseViewHolder helper, ReciteTask.DataList data) {
        // All binding and listener setup happens in setItemValues on each bind, so recycled
        // holders get fresh listeners for the current item.
        setItemValues(helper, data, helper.getAdapterPosition());
    }
}
