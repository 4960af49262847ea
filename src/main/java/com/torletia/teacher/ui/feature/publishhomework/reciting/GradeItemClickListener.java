/*
 * Handles a tap on a grade in the popup grid. It marks only that grade as selected, stores the
 * list in the activity and searches page 1 with that grade and the current keyword. It then
 * updates gradeId, refreshes the radio buttons and closes the popup.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.GradeBean;

import java.util.List;

class GradeItemClickListener implements OnItemChildClickListener {
    final ChoosePoetryActivity activity;

    GradeItemClickListener(ChoosePoetryActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<GradeBean> lists = adapter.getData();
        for (GradeBean bean : lists
        ) {
            bean.setSelector(false);
        }
        GradeBean gradeBean = lists.get(position);
        gradeBean.setSelector(true);

        activity.mGrades = lists;
        adapter.notifyDataSetChanged();

        // The search takes the tapped grade directly, so it does not depend on gradeId yet. It
        // starts again at page 1.
        activity.currentPage = 1;
        activity.searchMaterial(activity.formId, gradeBean.getGrade(), activity.et_input.getText().toString());

        // gradeId is updated after the search; setGradeGroup reads it to pick which row of three
        // to show.
        activity.gradeId = lists.get(position).getGrade();
        activity.setGradeGroup();
        activity.mChooseClassWindow.dismiss();
    }

}
