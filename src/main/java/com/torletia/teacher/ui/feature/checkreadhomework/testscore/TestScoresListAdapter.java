/*
 * Binds each TestScoresList.DataList row in a RecyclerView and alternates between two row layouts
 * by position parity. A row shows the student name, the test result and the time cost. It also has
 * a look-wrong-topic button that opens LookWrongActivity with the row's studentId and the
 * adapter's current hard value. setHard only changes the field, so rows already bound still pick
 * up the new value on their next click.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.TestScoresList;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.lookwrong.LookWrongActivity;

import java.util.List;

public class TestScoresListAdapter extends MultiItemRecycleViewAdapter<TestScoresList.DataList> {


    /**
     * Sent as the "HARD" extra. The click listener reads this field when the click happens, not
     * when the row is bound.
     */
    int hard;

    public void setHard(int hard) {
        this.hard = hard;
    }

    /**
     * getLayoutId compares viewType with the literal 0, so it only matches Type_One while Type_One
     * keeps the value 0.
     */
    public static int Type_One = 0;
    private static int Type_Two = 1;


    public TestScoresListAdapter(Context context, List<TestScoresList.DataList> dataList) {
        super(context, dataList, new com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport<TestScoresList.DataList>() {
            @Override
            public int getItemViewType(int postion, TestScoresList.DataList testScoresList) {
                // Example: positions 0, 2 and 4 get Type_One, which uses item_test_scoreslist.
                // Positions 1 and 3 get Type_Two, which uses item_test_scoreslist1.
                if (postion % 2 == 0) {
                    return Type_One;
                } else {
                    return Type_Two;
                }
            }

            @Override
            public int getLayoutId(int viewType) {
                // Any view type other than 0 falls through to the second layout.
                if (viewType == 0) {
                    return R.layout.item_test_scoreslist;
                } else {
                    return R.layout.item_test_scoreslist1;
                }
            }
        });

    }

    private void setItemValues(ViewHolderHelper holder, TestScoresList.DataList data, int position) {
        holder.setText(R.id.tv_studentName, data.studentName);
        holder.setText(R.id.tv_test_result, String.valueOf(data.testRestlt));
        holder.setText(R.id.tv_time_cost, data.timeCost);

        holder.setOnClickListener(R.id.tv_look_wrong_topic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data is captured for this row, so each button opens the wrong-topic screen for
                // its own studentId.
                Intent intent = new Intent(mContext, LookWrongActivity.class).putExtra("studentId",  data.studentId).putExtra("HARD",hard);
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public void convert(ViewHolderHelper holder, TestScoresList.DataList data) {
        setItemValues(holder, (TestScoresList.DataList) data, getPosition(holder));
    }
}
