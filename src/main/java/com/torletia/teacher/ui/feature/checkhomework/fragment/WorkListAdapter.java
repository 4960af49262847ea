/*
 * Binds each WorkListBean to a list row, choosing labels, dates and which controls show from
 * taskStatus and taskType. It then wires three row buttons to screens. Detail opens a recite
 * detail screen and workpaper opens a workpaper screen. Modify opens the edit screen only while
 * taskStatus is 0, and shows a confirm dialog otherwise. LoadMoreModule gives the adapter the
 * paging hooks the hosting fragment drives, and every click handler acts on the bean captured at
 * bind time.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.WorkListBean;
import com.torletia.teacher.ui.feature.checkhomework.WorkpaperActivity;
import com.torletia.teacher.ui.feature.checkhomework.homeworkdetail.detailNew.ReciteTaskDetailActivityNew;
import com.torletia.teacher.ui.feature.checkhomework.modifyhomework.todayhomework.ModifyTodayHomeworkActivity;

import app.media.service.DialogUtils;

import java.util.List;

public class WorkListAdapter extends BaseQuickAdapter<WorkListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Title forwarded to the modify screen; only the constructor taking a title sets it, so an
     * adapter built from a list carries null.
     */
    String mTitle;

    public WorkListAdapter(int i, List<WorkListBean> list) {
        super(i, list);
    }

    public WorkListAdapter(int layoutResId,String title) {
        super(layoutResId);
        this.mTitle = title;
    }

    /**
     * For taskType 3 the click is only logged; other types pass classTaskId as a string extra plus
     * the raw taskType.
     */
    private void openDetail(WorkListBean mData,View v) {
        if (mData.taskType == 3) {
            LogUtils.logFormat("不跳转");
        }else {
            getContext().startActivity(new Intent(getContext(), ReciteTaskDetailActivityNew.class).putExtra("id",mData.classTaskId+"").putExtra("taskType",mData.taskType));
        }
    }

    /**
     * Unlike the detail screen, classTaskId goes in with its own type rather than as a string.
     */
    private void openWorkpaper(WorkListBean mData,View v) {
            getContext().startActivity(new Intent(getContext(), WorkpaperActivity.class).putExtra("classTaskId",mData.classTaskId));
    }

    private void openModify(WorkListBean mData,View v) {
        // Editing opens only for taskStatus 0; any other value shows a dialog instead of the
        // editor.
        if (mData.taskStatus == 0) {
            getContext().startActivity(new Intent(getContext(), ModifyTodayHomeworkActivity.class)
                    .putExtra("title", mTitle)
                    .putExtra("id", String.valueOf(mData.classTaskId))//作业ID
                    .putExtra("createDate", mData.createDate)//创建时间
                    .putExtra("startDate", mData.startDate)//开始时间
                    .putExtra("endDate", mData.endDate)//截止时间
                    .putExtra("week", mData.week)//星期
                    .putExtra("classId", String.valueOf(mData.classId))
                    .putExtra("content", mData.taskContent));
        } else
            DialogUtils.showConfirmDialog(getContext(), "任务已结束，不可修改");

    }

    @Override
    protected void convert(BaseViewHolder holder, WorkListBean item) {
        // The status badge and modify button follow taskStatus: 1 gets the in-progress style with
        // modify hidden, and any other value gets the ended style with modify shown. The switch
        // below may override both.
        if (item.taskStatus == 1) {
            holder.setBackgroundResource(R.id.tv_taskType, R.drawable.shape_orange_corner);
            holder.setTextColor(R.id.tv_taskType, getContext().getResources().getColor(R.color.color_orange));
            holder.setVisible(R.id.tv_modify, false);
            holder.setText(R.id.tv_taskType, "进行中");
        } else {
            holder.setBackgroundResource(R.id.tv_taskType, R.drawable.shape_orange_corner_unable);
            holder.setTextColor(R.id.tv_taskType, getContext().getResources().getColor(R.color.color_deep01));
            holder.setVisible(R.id.tv_modify, true);
            holder.setText(R.id.tv_taskType, "已结束");
        }
        // Reset the views the type 3 branch changes, because rows are recycled and would otherwise
        // keep the previous item's state.
        holder.setVisible(R.id.tv_detail,true);
        holder.setGone(R.id.llc_operate,false);
        holder.setGone(R.id.iv_delete,false);
        holder.setText(R.id.tv_end_date,"");
        // Types 1, 2 and 4 make the badge invisible but still set its text, and show createDate.
        // Type 3 shows the badge, end date and operate area, hides modify and detail, and shows
        // startDate. Other types keep only the reset state.
        switch (item.taskType){
            case 1:
                holder.setVisible(R.id.tv_taskType,false);
                holder.setText(R.id.tv_taskType,"朗读作业");
                holder.setText(R.id.tv_createDate,item.createDate);
                break;
            case 2:
                holder.setVisible(R.id.tv_taskType,false);
                holder.setText(R.id.tv_taskType,"背诵作业");
                holder.setText(R.id.tv_createDate,item.createDate);
                break;
            case 3:
                holder.setVisible(R.id.tv_taskType,true);
                holder.setVisible(R.id.v_ui_line,true);
                holder.setVisible(R.id.llc_detail,true);
                holder.setText(R.id.tv_end_date,item.displayEndDate);
                holder.setVisible(R.id.tv_modify,false);
                holder.setVisible(R.id.tv_detail,false);
                holder.setGone(R.id.llc_operate,true);
                // The delete icon is gone for taskStatus 0 and shown for any other status.
                holder.setGone(R.id.iv_delete,item.taskStatus == 0);
                holder.setText(R.id.tv_createDate,item.startDate);
                break;
            case 4:
                holder.setVisible(R.id.tv_taskType,false);
                holder.setText(R.id.tv_taskType,"书写作业");
                holder.setText(R.id.tv_createDate,item.createDate);
                break;
        }
        // taskContent is parsed as HTML, so tags in it become formatting.
        holder.setText(R.id.tv_expand, Html.fromHtml(item.taskContent));
        holder.setText(R.id.tv_week,item.week);

        TextView tv_detail = holder.getView(R.id.tv_detail);
        // Listeners are replaced on every bind, so a recycled row acts on its current item.
        tv_detail.setOnClickListener(v -> {
            openDetail(item,v);
        });
        TextView tv_workpaper = holder.getView(R.id.tv_workpaper);
        tv_workpaper.setOnClickListener(v -> {
            openWorkpaper(item,v);
        });

        TextView tv_modify = holder.getView(R.id.tv_modify);
        tv_modify.setOnClickListener(v -> {
          openModify(item,v);
        });
    }
}
