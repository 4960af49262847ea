/*
 * Binds each class record to one list row showing the class name and the parent and student
 * counts. It wires four tappable areas in that row to start the class management, parent data,
 * parent invitation and class transfer screens. Each click builds an Intent from the adapter's
 * context. Three of them carry the row's classId and className as extras, while the invitation
 * screen gets none. The load-more state comes from the LoadMoreModule interface, which the hosting
 * fragment drives through getLoadMoreModule.
 */
package com.torletia.teacher.ui.newversion.fragment.homeschool;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.HomeSchool;
import com.torletia.teacher.ui.feature.classmanage.ParentDataActivity;
import com.torletia.teacher.ui.feature.classmanage_new.ClassManageActivity;
import com.torletia.teacher.ui.html5.invite.InviteParentActivity;
import com.torletia.teacher.ui.newversion.fragment.homeschool.transfer.ClassTransferActivity;

public class HomeSchoolAdapter extends BaseQuickAdapter<HomeSchool.HomeSchoolData, BaseViewHolder> implements LoadMoreModule {


    /**
     * The layout id is handed to the base adapter, which inflates it for every row.
     */
    public HomeSchoolAdapter(int mLayoutResId) {
        super(mLayoutResId);
    }

    /**
     * Runs once per bound row, and setOnClickListener replaces the previous listeners each time,
     * so a recycled row always opens screens for the item it now shows.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeSchool.HomeSchoolData item) {
        helper.setText(R.id.tv_class, item.className);
        // Counts are concatenated as they are, so a parentsCount of 3 renders as 家长: 3人.
        helper.setText(R.id.tv_parentNum, "家长: " + item.parentsCount + "人");
        helper.setText(R.id.tv_student_count, "学生: " + item.studentCount + "人");
        helper.<LinearLayout>getView(R.id.ll_class_manage).setOnClickListener(v -> openClassManage(item, v));
        helper.<LinearLayout>getView(R.id.ll_parent_data).setOnClickListener(v -> openParentData(item, v));
        helper.<LinearLayout>getView(R.id.ll_invite_parent).setOnClickListener(this::openInviteParent);
        helper.<TextView>getView(R.id.tv_class_transfer).setOnClickListener(v -> openClassTransfer(item, v));

    }

    /**
     * 打开班级管理
     */
    private void openClassManage(HomeSchool.HomeSchoolData item, View v) {
        getContext().startActivity(new Intent(getContext(), ClassManageActivity.class)
                .putExtra("classId", item.classId)
                .putExtra("className", item.className)
        );
    }

    /**
     * 打开家长资料
     */
    private void openParentData(HomeSchool.HomeSchoolData item, View v) {
        getContext().startActivity(new Intent(getContext(), ParentDataActivity.class)
                .putExtra("classId", item.classId)
                .putExtra("className", item.className)
        );
    }

    /**
     * 邀请家长
     */
    private void openInviteParent(View v) {
        getContext().startActivity(new Intent(getContext(), InviteParentActivity.class));
    }


    /**
     * 打开班级转让
     */
    private void openClassTransfer(HomeSchool.HomeSchoolData item, View v) {
        // The transfer screen reads className for its confirmation text and reads classId as an
        // int extra for its request.
        getContext().startActivity(new Intent(getContext(), ClassTransferActivity.class)
                .putExtra("className", item.className)
                .putExtra("classId", item.classId)
        );
    }
}
