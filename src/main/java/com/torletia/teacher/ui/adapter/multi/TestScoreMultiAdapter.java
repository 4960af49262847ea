/*
 * Lists students' names, scores and time costs in rows that alternate between two layouts by
 * position parity. Each row has a button that opens LookWrongActivity for that row's student. The
 * button is bound the same way whatever the score. The hard value comes from the constructor or
 * setHard and is read at tap time as the HARD extra.
 */
package com.torletia.teacher.ui.adapter.multi;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.TestScoresList;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.lookwrong.LookWrongActivity;

import java.util.List;

public class TestScoreMultiAdapter extends BaseDelegateMultiAdapter<TestScoresList.DataList, BaseViewHolder> {
    /**
     * Read by the click listeners when tapped, so setHard affects rows already on screen.
     */
    int hard;

    public TestScoreMultiAdapter(List<TestScoresList.DataList> list, int hard) {
        super(list);
        this.hard = hard;

        setMultiTypeDelegate(new BaseMultiTypeDelegate<TestScoresList.DataList>() {
            @Override
            public int getItemType(List<? extends TestScoresList.DataList> data, int position) {
                // Position 0 maps to type 1 and the first layout, and position 1 maps to type 2
                // and the second.
                switch (position % 2) {
                    case 1:
                        return 2;
                    case 0:
                        return 1;
                    default:
                        return 0;
                }

            }
        });

        getMultiTypeDelegate().addItemType(1, R.layout.item_test_score_one)
                .addItemType(2, R.layout.item_test_score_two);
    }

    private void setItemValues(BaseViewHolder helper, TestScoresList.DataList item, int position) {

        helper.setText(R.id.tv_studentName, item.studentName);
        // Concatenating the empty string turns the numeric score into text for setText.
        helper.setText(R.id.tv_test_result, item.testRestlt + "");
        helper.setText(R.id.tv_time_cost, item.timeCost);

        TextView textView = helper.getView(R.id.tv_look_wrong_topic);
        // Rebound on every convert so the listener captures the current row's item.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), LookWrongActivity.class)
                        .putExtra("studentId", item.studentId)
                        .putExtra("HARD", hard));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, TestScoresList.DataList item) {
        setItemValues(helper, item, helper.getAdapterPosition());
    }

    public void setHard(int hard) {
        this.hard = hard;
    }
}
