/*
 * Supplies a rolling pager with one page per exam question. getView inflates a fresh item_exam
 * page, then setData fills in the bracketed book title, the question text and a type label, and
 * singleChoice rebuilds the option list. The question list and book name are fixed at
 * construction. getCount reads the list size on each call, so the list must not be null.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.BookDetailExamList;

import java.util.List;

public class HasExamAdapterNew extends StaticPagerAdapter {

    private String bookName;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Questions in page order; the pager position indexes straight into this list.
     */
    private List<BookDetailExamList.DataList> data;

    public HasExamAdapterNew(Context context, List<BookDetailExamList.DataList> data, String bookName) {
        this.mContext = context;
        this.data = data;
        this.bookName = bookName;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public View getView(ViewGroup viewGroup, int position) {
        // The page is inflated without a parent, so each call builds a new view and nothing is
        // recycled between positions.
        View view = mLayoutInflater.inflate(R.layout.item_exam, null);
        setData(data, position, view);
        return view;
    }

    private void setData(List<BookDetailExamList.DataList> list, int position, View view) {
        TextView tv_bookname = (TextView) view.findViewById(R.id.tv_bookName);
        TextView tv_question_nam = (TextView) view.findViewById(R.id.tv_question_name);
        TextView tv_choosetype = (TextView) view.findViewById(R.id.tv_choosetype);

        tv_bookname.setText("《" + bookName + "》");
        tv_question_nam.setText(list.get(position).content);

        BookDetailExamList.DataList ds = list.get(position);

        // A typeId from 1 to 5 picks a bracketed label. Any other id sets no text, so the label
        // keeps whatever the layout defines.
        switch (list.get(position).typeId) {
            case 1:
                tv_choosetype.setText("【简答题】");
                break;
            case 2:
                tv_choosetype.setText("【判断题】");
                break;
            case 3:
                tv_choosetype.setText("【选择题】");
                break;
            case 4:
                tv_choosetype.setText("【多选题】");
                break;
            case 5:
                tv_choosetype.setText("【问答题】");
                break;
        }

        singleChoice(ds, view);

    }

    private void singleChoice(BookDetailExamList.DataList datalistbean, View view) {
        LinearLayout ll_choice = (LinearLayout) view.findViewById(R.id.ll_choice);
        ll_choice.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = 20;
        // Clearing first keeps options from an earlier fill from stacking up if the same page view
        // is filled again.
        ll_choice.removeAllViews();

        // Adds one row per option, in list order. Every row shares the same params: full width
        // with a 20 px bottom margin. An empty option list leaves the container empty.
        for (BookDetailExamList.ExamOptionDtoList examOptionDtoList : datalistbean.examOptionDtoList) {
            View view1 = View.inflate(mContext, R.layout.item_choice_exam, null);
            TextView tv_choice = (TextView) view1.findViewById(R.id.tv_choice);
            tv_choice.setText(examOptionDtoList.content);
            ll_choice.addView(view1, lp);
        }

    }

}
