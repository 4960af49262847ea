/*
 * Binds student test-score rows into a RecyclerView through the multi-item universal adapter,
 * switching between two row layouts so that neighbouring rows differ. The type support passed to
 * the constructor gives even positions type 0 and the first layout, and odd positions type 1 and
 * the second layout. convert looks up the holder's position and passes the item to setItemValues.
 * setItemValues fills in the name, score and time-cost text and makes the wrong-topic button show
 * a fixed-text confirm dialog.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.TestScoresList;

import app.media.service.DialogUtils;

import java.util.List;

public class AloudHomeworkAdapter extends MultiItemRecycleViewAdapter<TestScoresList.DataList> {
    public static int Type_One = 0;
    private static int Type_Two = 1;

    public AloudHomeworkAdapter(Context context, List<TestScoresList.DataList> dataList) {
        super(context, dataList, new MultiItemTypeSupport<TestScoresList.DataList>() {
            @Override
            public int getItemViewType(int position, TestScoresList.DataList baseDataList) {
                // The type depends only on position, never on the item. For example, position 4
                // gives Type_One and position 5 gives Type_Two.
                if (position % 2 == 0) {
                    return Type_One;
                } else {
                    return Type_Two;
                }
            }

            @Override
            public int getLayoutId(int viewType) {
                // The check compares against the literal 0, which is the value Type_One holds.
                // Every other type, including Type_Two's 1, maps to the second layout.
                if (viewType == 0) {
                    return R.layout.item_test_scoreslist;
                } else {
                    return R.layout.item_test_scoreslist1;
                }
            }
        });
    }

    private void setItemValues(ViewHolderHelper helper, TestScoresList.DataList item, int position) {
        helper.setText(R.id.tv_studentName, item.studentName);
        // testRestlt is not a String, so it goes through String.valueOf before display.
        // CheckWrongAdapter compares the same field with 100.
        helper.setText(R.id.tv_test_result, String.valueOf(item.testRestlt));
        helper.setText(R.id.tv_time_cost, item.timeCost);
        helper.setOnClickListener(R.id.tv_look_wrong_topic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button shows only a fixed-text confirm dialog, and no field of the item is
                // passed to it.
                DialogUtils.showConfirmDialog(mContext, "待做");
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, TestScoresList.DataList item) {
        int adapterPosition = getPosition(helper);
        setItemValues(helper, item, adapterPosition);
    }
}
