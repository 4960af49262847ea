/*
 * Lists student test results for review, switching between two row layouts by even and odd
 * position. Each row shows the student's name, score and time. The wrong-topic button is styled by
 * score: a score of exactly 100 gets the gray background and hint colour, and any other score gets
 * the blue background and main colour. Tapping the button opens LookWrongActivity with the student
 * id and the difficulty value supplied through setHard.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.TestScoresList;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.lookwrong.LookWrongActivity;

import java.util.List;

public class CheckWrongAdapter extends MultiItemRecycleViewAdapter<TestScoresList.DataList> {
    public static int Type_One = 0;
    private static int Type_Two = 1;
    /**
     * The difficulty sent as the HARD extra, 0 until setHard is called. It is read when the button
     * is clicked, so a later setHard also affects rows that are already bound.
     */
    int hard;

    public CheckWrongAdapter(Context context, List<TestScoresList.DataList> dataList) {
        super(context, dataList, new MultiItemTypeSupport<TestScoresList.DataList>() {
            @Override
            public int getItemViewType(int position, TestScoresList.DataList baseDataList) {
                // Even rows get type 0 and odd rows type 1. For example, row 2 uses
                // item_checkwronglist and row 3 uses item_checkwronglist1.
                if (position % 2 == 0) {
                    return Type_One;
                } else {
                    return Type_Two;
                }
            }

            @Override
            public int getLayoutId(int viewType) {
                if (viewType == 0) {
                    return R.layout.item_checkwronglist;
                } else {
                    return R.layout.item_checkwronglist1;
                }
            }
        });
    }

    private void setItemValues(ViewHolderHelper helper, final TestScoresList.DataList item, int position) {
        helper.setText(R.id.tv_studentName, item.studentName);
        helper.setText(R.id.tv_test_result, String.valueOf(item.testRestlt));
        helper.setText(R.id.tv_time_cost, item.timeCost);

        // Only exactly 100 counts as a full score. A score of 99 takes the blue branch.
        if (item.testRestlt == 100) {
            helper.setBackgroundRes(R.id.tv_look_wrong_topic, R.drawable.bg_graystyle3);
            helper.setTextColor(R.id.tv_look_wrong_topic, mContext.getResources().getColor(R.color.color_hint));
            helper.e(R.id.tv_look_wrong_topic, false);
        } else {
            helper.setBackgroundRes(R.id.tv_look_wrong_topic, R.drawable.bg_bluestyle1);
            helper.setTextColor(R.id.tv_look_wrong_topic, mContext.getResources().getColor(R.color.main_color));
            helper.e(R.id.tv_look_wrong_topic, true);
        }
        // The click listener is attached after both branches, so rows with a score of 100 also get
        // it.
        helper.setOnClickListener(R.id.tv_look_wrong_topic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, LookWrongActivity.class).putExtra("studentId", item.studentId).putExtra("HARD", hard));
            }
        });
    }

    public void setHard(int hard) {
        this.hard = hard;
    }

    @Override
    public void convert(ViewHolderHelper helper, TestScoresList.DataList item) {
        int adapterPosition = getPosition(helper);
        setItemValues(helper, item, adapterPosition);
    }

}
