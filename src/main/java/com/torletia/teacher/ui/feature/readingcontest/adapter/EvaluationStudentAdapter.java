/*
 * Shows evaluation results in a list whose rows alternate between two layouts. The delegate set up
 * in the constructor picks the layout from the row position alone, not from the entity's fields:
 * even positions get type 1 (item_evaluation_data) and odd positions get type 2
 * (item_evaluation_data2). convert fills both types the same way through setListData.
 */
package com.torletia.teacher.ui.feature.readingcontest.adapter;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.activity.EvaluationResult;

import app.media.service.AudioUtils;

import java.util.List;

public class EvaluationStudentAdapter extends BaseDelegateMultiAdapter<EvaluationResult.EvaluationStudentListMultiEntity, BaseViewHolder> {


    public EvaluationStudentAdapter(List<EvaluationResult.EvaluationStudentListMultiEntity> data) {
        super(data);
        setMultiTypeDelegate(new BaseMultiTypeDelegate<EvaluationResult.EvaluationStudentListMultiEntity>() {
            @Override
            public int getItemType(List<? extends EvaluationResult.EvaluationStudentListMultiEntity> data, int position) {
                // For example, position 4 gives type 1 and position 5 gives type 2; the default
                // branch is reached only for a negative position, and type 0 has no layout
                // registered below.
                switch (position % 2) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;

                    default:
                        return 0;
                }
            }
        });

        // Both layouts must contain tv_score, tv_name and tv_time, because setListData writes
        // those ids for either type.
        getMultiTypeDelegate().addItemType(1, R.layout.item_evaluation_data).addItemType(2, R.layout.item_evaluation_data2);
    }


    /**
     * 实现数据填充的抽象方法
     */
    @Override
    protected void convert(BaseViewHolder helper, EvaluationResult.EvaluationStudentListMultiEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
            case 2:
                setListData(helper, item);
                break;

            default:
                break;
        }
    }


    /**
     * Each of the three views gets text on every bind, either the value or "--" when
     * AudioUtils.isEmpty reports it empty, so a recycled holder never keeps the previous row's
     * text.
     */
    private void setListData(BaseViewHolder helper, EvaluationResult.EvaluationStudentListMultiEntity item) {
        // Emptiness is tested on getScore() but the text shown comes from getStringScore(), so the
        // two getters separately decide whether a score is shown and what it looks like.
        if (!AudioUtils.isEmpty(item.getScore())) {
            helper.setText(R.id.tv_score, item.getStringScore());
        } else {
            helper.setText(R.id.tv_score, "--");
        }
        if (!AudioUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_name, item.getName());
        } else {
            helper.setText(R.id.tv_name, "--");
        }
        if (!AudioUtils.isEmpty(item.getTimeConsume())) {
            helper.setText(R.id.tv_time, item.getTimeConsume());
        } else {
            helper.setText(R.id.tv_time, "--");
        }
    }
}
