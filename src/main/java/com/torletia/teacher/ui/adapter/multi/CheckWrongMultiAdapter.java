/*
 * Shows each student's name, score and time cost in rows that alternate between two layouts by
 * position parity, and lets a row open LookWrongActivity for that student. The wrong-topic button
 * is greyed out and disabled when the score is exactly 100, and is blue and enabled otherwise. The
 * hard value from the constructor or setHard is read when a button is tapped and sent as the HARD
 * extra.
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

public class CheckWrongMultiAdapter extends BaseDelegateMultiAdapter<TestScoresList.DataList, BaseViewHolder> {
    /**
     * Read inside each click listener at tap time, so a later setHard changes the extra for rows
     * already bound.
     */
    int hard;

    public CheckWrongMultiAdapter(List<TestScoresList.DataList> list, int hard) {
        super(list);
        this.hard = hard;

        setMultiTypeDelegate(new BaseMultiTypeDelegate<TestScoresList.DataList>() {
            @Override
            public int getItemType(List<? extends TestScoresList.DataList> data, int position) {
                // Even positions get type 1 and the first layout, odd positions type 2 and the
                // second; e.g. position 3 gives 3 % 2 = 1 and type 2.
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

        getMultiTypeDelegate().addItemType(1, R.layout.item_checkwronglist_one)
                .addItemType(2, R.layout.item_checkwronglist_two);
    }

    private void setItemValues(BaseViewHolder helper, TestScoresList.DataList item, int position) {

        helper.setText(R.id.tv_studentName, item.studentName);
        // Appending an empty string turns the score into text, so it is shown as a number rather
        // than passed as a resource id.
        helper.setText(R.id.tv_test_result, item.testRestlt + "");
        helper.setText(R.id.tv_time_cost, item.timeCost);

        // A score of exactly 100 disables the button, while 99 leaves it enabled; both branches
        // set background, color and enabled state because recycled rows keep the previous row's
        // values.
        if (item.testRestlt == 100) {
            helper.setBackgroundResource(R.id.tv_look_wrong_topic, R.drawable.bg_graystyle3);
            helper.setTextColor(R.id.tv_look_wrong_topic, getContext().getResources().getColor(R.color.color_hint));
            helper.setEnabled(R.id.tv_look_wrong_topic, false);
        } else {
            helper.setBackgroundResource(R.id.tv_look_wrong_topic, R.drawable.bg_bluestyle1);
            helper.setTextColor(R.id.tv_look_wrong_topic, getContext().getResources().getColor(R.color.main_color));
            helper.setEnabled(R.id.tv_look_wrong_topic, true);
        }

        TextView textView = helper.getView(R.id.tv_look_wrong_topic);
        // A new listener replaces the old one on each bind, so the captured item always matches
        // the row now shown.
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
