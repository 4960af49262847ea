/*
 * Lists a book's exercises with their text and a type label from typeId. On each bind it rebuilds
 * the options area by adding one TextView per option to ll_choose. The options are display-only:
 * no listener is set on them, so this list only shows exercises and their options.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.BookDetailExamList;

import java.util.List;

/**
 * 更新习题适配器
 */

public class HasExamAdapter extends MultiItemRecycleViewAdapter<BookDetailExamList.DataList> {
    private static final String TAG = "HasExamAdapter";

    public HasExamAdapter(Context context, List<BookDetailExamList.DataList> datas) {
        super(context, datas, new MultiItemTypeSupport<BookDetailExamList.DataList>() {
            @Override
            public int getItemViewType(int position, BookDetailExamList.DataList dataList) {
                return 0;
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_bookexam;
            }
        });
    }

    private void setItemValues(final ViewHolderHelper helper, final BookDetailExamList.DataList dataList, final int position) {
        helper.setText(R.id.tv_content, dataList.content);
        // typeId values 1 to 5 each set a label; any other value leaves tv_type unchanged.
        if (dataList.typeId == 1){
            helper.setText(R.id.tv_type, "简答题");
        }else if (dataList.typeId == 2){
            helper.setText(R.id.tv_type, "判断题");
        }else if (dataList.typeId == 3){
            helper.setText(R.id.tv_type, "选择题");
        }else if (dataList.typeId == 4){
            helper.setText(R.id.tv_type, "多选题");
        }else if (dataList.typeId == 5){
            helper.setText(R.id.tv_type, "问答题");
        }
        // Options are added to the bound row's own itemView, found via ll_choose inside it.
        singleChoice(dataList,position,helper.itemView);
    }

    private void singleChoice(final BookDetailExamList.DataList rb, int position, View itemView) {
        final LinearLayout ll_choose = (LinearLayout) itemView.findViewById(R.id.ll_choose);
        // Holders are recycled, so the previous item's options must be cleared first, or they
        // would pile up under the new ones.
        ll_choose.removeAllViews();
        // One params object is shared by every option view: full size, weight 1 and a 20-pixel
        // bottom margin, which spaces the options apart.
        LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linear.bottomMargin = 20;
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = 20;
        linear.weight = 1;
//        循环添加选项
        for (BookDetailExamList.ExamOptionDtoList examOptionDtoList:rb.examOptionDtoList){
            TextView textView = new TextView(mContext);
            textView.setLayoutParams(linear);
            // setTextSize with a plain number uses scaled pixels, so 14 follows the user's font
            // size setting.
            textView.setTextSize(14);
            textView.setTextColor(mContext.getResources().getColor(R.color.text_normal));
            textView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            textView.setText(examOptionDtoList.content);
            ll_choose.addView(textView);
        }
    }

    @Override
    public void convert(ViewHolderHelper helper, BookDetailExamList.DataList item) {
        // The position from getPosition is passed down, but the row content depends only on the
        // item.
        setItemValues(helper, item, getPosition(helper));
    }
}
