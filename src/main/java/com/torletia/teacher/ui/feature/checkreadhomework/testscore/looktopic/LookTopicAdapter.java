/*
 * Builds one pager page per wrong question from a WrongTestList supplied by the caller. getCount
 * gives the number of questions. getView inflates item_exam for one position and fills in the book
 * name, the numbered question and the type label. It then fills ll_choice with one row per option,
 * followed by a single answer line.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore.looktopic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.torletia.teacher.R;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.WrongTestListBean;

/**
 * Pages a student's wrong questions, one per view: the book, the question with its type, its
 * options, the right answer and, in mode EventKeys.modeOne, the student's answer.
 */
public class LookTopicAdapter extends StaticPagerAdapter {

    private static final String[] TYPES = {"【简答题】", "【判断题】", "【选择题】", "【多选题】", "【问答题】"};

    private final Context mContext;
    private final WrongTestListBean.WrongTestList data;
    private final int mode;

    /**
     * type is the caller's list type; the pages look the same for every type.
     */
    public LookTopicAdapter(Context context, WrongTestListBean.WrongTestList data, int type, int mode) {
        this.mContext = context;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        // A null list or a null question list gives zero pages instead of throwing.
        return data == null || data.questionList == null ? 0 : data.questionList.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exam, container, false);
        // position indexes questionList directly, and the label adds one, so position 0 shows as
        // "1. ". examType 1 to 5 maps to TYPES[0] to TYPES[4]; for example, 3 gives 【选择题】.
        WrongTestListBean.WrongTest topic = data.questionList.get(position);
        ((TextView) view.findViewById(R.id.tv_bookName)).setText("《" + data.bookName + "》");
        ((TextView) view.findViewById(R.id.tv_question_name)).setText((position + 1) + ". " + topic.question.examName);
        // The same type labels as the book's exam pages; another type keeps the layout's text.
        if (topic.question.examType >= 1 && topic.question.examType <= TYPES.length) {
            ((TextView) view.findViewById(R.id.tv_choosetype)).setText(TYPES[topic.question.examType - 1]);
        }
        // ll_choice is cleared and set vertical before it is filled, so it holds only this page's
        // rows: the options in list order, then the answer line last.
        LinearLayout llChoice = view.findViewById(R.id.ll_choice);
        llChoice.setOrientation(LinearLayout.VERTICAL);
        llChoice.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // One LayoutParams object with a 20-pixel bottom margin is shared by every option row and
        // by the answer line.
        lp.bottomMargin = 20;
        // A null option list adds no rows, but the answer line is still shown.
        if (topic.option != null) {
            for (WrongTestListBean.Option option : topic.option) {
                View row = View.inflate(mContext, R.layout.item_choice_exam, null);
                ((TextView) row.findViewById(R.id.tv_choice)).setText(option.option + ". " + option.content);
                llChoice.addView(row, lp);
            }
        }
        TextView tvAnswer = new TextView(mContext);
        String answer = "正确答案：" + topic.answer;
        // In any other mode only the right answer shows. For example, in modeOne right answer B
        // and student answer C read "正确答案：B    学生答案：C".
        if (mode == EventKeys.modeOne) {
            answer += "    学生答案：" + topic.question.errorAnswer;
        }
        tvAnswer.setText(answer);
        llChoice.addView(tvAnswer, lp);
        return view;
    }
}
