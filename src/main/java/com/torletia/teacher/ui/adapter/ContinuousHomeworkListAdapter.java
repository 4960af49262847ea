/*
 * Binds homework task rows in a BaseQuickAdapter list, showing the date range, content and a label
 * picked from taskType, and styling the detail button by timeType. The delete icon does not change
 * the list itself: it posts a RemoveTran with the row's position and task id on RxBus under
 * EventKeys.removeContinuousHomework for a subscriber to handle. The detail button opens one of
 * two modify screens, chosen by type, while timeType is 0. Otherwise it shows a dialog saying the
 * task has ended.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.baserx.RxBus;
import com.torletia.teacher.R;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.ReciteTask;
import com.torletia.teacher.bean.RemoveTran;
import com.torletia.teacher.ui.feature.checkhomework.modifyhomework.continuoushomework.ModifyContinuousHomeworkActivity;
import com.torletia.teacher.ui.feature.checkhomework.modifyhomework.todayhomework.ModifyTodayHomeworkActivity;

import app.media.service.DialogUtils;

import java.util.List;

public class ContinuousHomeworkListAdapter extends BaseQuickAdapter<ReciteTask.DataList, BaseViewHolder> {

    public ContinuousHomeworkListAdapter(int layout, List<ReciteTask.DataList> data) {
        super(layout, data);
    }

    /**
     * Sets every view of the row on each bind, so a recycled holder never keeps values or
     * listeners from its earlier item.
     */
    private void setItemValues(final BaseViewHolder helper, final ReciteTask.DataList data, int position) {
        // Both views are hidden on every row, whatever the data.
        helper.setGone(R.id.tv_modify,true);
        helper.setGone(R.id.tv_week,true);
        helper.setText(R.id.tv_createDate,data.startDate + " 至 "+data.endDate);
        helper.setText(R.id.tv_content,data.content);
        // Only taskType values 1 to 4 set a label; any other value leaves tv_taskType's text
        // unchanged.
        if (data.taskType == 1){
            helper.setText(R.id.tv_taskType, "朗读作业");
        }else if (data.taskType == 2){
            helper.setText(R.id.tv_taskType, "背诵作业");
        }else if (data.taskType == 3){
            helper.setText(R.id.tv_taskType, "吟诵作业");
        }else if (data.taskType == 4){
            helper.setText(R.id.tv_taskType, "书写作业");
        }
        // timeType 0 gets the orange, white-text button, and the click handler below allows
        // editing only in that case; any other value gets gray styling.
        if(data.timeType == 0){
            helper.setBackgroundResource(R.id.tv_detail,R.drawable.shape_default_orange_style);
            helper.setTextColor(R.id.tv_detail,getContext().getResources().getColor(R.color.white));
        }else{
            helper.setBackgroundResource(R.id.tv_detail,R.drawable.shape_default_gray_style);
            helper.setTextColor(R.id.tv_detail,getContext().getResources().getColor(R.color.color_deep02));
        }
        ((ImageView)helper.getView(R.id.iv_delete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the icon is tapped, not when the row was bound, so
                // rows inserted or removed above since binding do not make the posted index stale.
                RxBus.getInstance().post(EventKeys.removeContinuousHomework, new RemoveTran(helper.getLayoutPosition(),data.id));
            }
        });
        ((TextView)helper.getView(R.id.tv_detail)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type 0 opens the today-homework editor and passes week; any other type opens the
                // continuous editor and passes startDate and endDate instead. Both routes pass id,
                // createDate, classId and content.
                if (data.type == 0){
                    if(data.timeType == 0){
                        getContext().startActivity(new Intent(getContext(), ModifyTodayHomeworkActivity.class)
                                .putExtra("id",data.id)
                                .putExtra("createDate",data.createDate)
                                .putExtra("week",data.week)
                                .putExtra("classId",data.classId)
                                .putExtra("content",data.content));
                    }else{
                        // A task whose timeType is not 0 only gets this message dialog and no
                        // editor is started.
                        DialogUtils.showConfirmDialog(getContext(),"任务已结束，不可修改");
                    }
                }else{
                    if(data.timeType == 0){
                        getContext().startActivity(new Intent(getContext(), ModifyContinuousHomeworkActivity.class)
                                .putExtra("id",data.id)
                                .putExtra("createDate",data.createDate)
                                .putExtra("startDate",data.startDate)
                                .putExtra("endDate",data.endDate)
                                .putExtra("classId",data.classId)
                                .putExtra("content",data.content));
                    }else{
                        DialogUtils.showConfirmDialog(getContext(),"任务已结束，不可修改");
                    }
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ReciteTask.DataList item) {
        // The library calls this for each bind, and all row state is rebuilt from the item here.
        setItemValues(helper,item,helper.getAdapterPosition());
    }
}
