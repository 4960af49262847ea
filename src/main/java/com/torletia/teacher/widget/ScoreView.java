/*
 * Draws a score of up to three digits as digit images inside a compound view. init reads the score
 * and icon type from attributes, inflates a layout with hundreds, tens and units image views plus
 * a separator, then calls updateDisplay. setScore stores a new score and redraws. The icon type
 * decides whether images named icon_<digit>_s are looked up among mipmap or drawable resources.
 */
package com.torletia.teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.torletia.teacher.R;

public class ScoreView extends LinearLayoutCompat {
    private View rootView;
    private int score;
    private int iconType;

    public ScoreView(Context context) {
        super(context);
        // No attribute set is given here, so the icon type stays 0 and only the score is read,
        // from the theme.
        init(context, null, 0, false);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, true);
    }

    public ScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, true);
    }

    private int getIconId(String iconName) {
        int mResourceId = 0;
        // getIdentifier returns 0 when no resource has that name.
        if (iconType == 1){
            mResourceId = getContext().getResources().getIdentifier(iconName, "mipmap", getContext().getPackageName());
        } else {
            mResourceId = getContext().getResources().getIdentifier(iconName, "drawable", getContext().getPackageName());
        }
        return mResourceId;
    }

    private void init(Context context, AttributeSet attrs, int defStyle, boolean readIconType) {
        // styleable index 1 holds the score, index 0 the icon type
        if (readIconType) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScoreView, defStyle, 0);
            // Both values default to 0 when the attribute is absent.
            score = a.getInt(1, 0);
            iconType = a.getInt(0, 0);
            a.recycle();
        } else {
            TypedArray a = context.obtainStyledAttributes(R.styleable.ScoreView);
            score = a.getInt(1, 0);
            a.recycle();
        }

        // The layout is inflated without a parent and then added, so its root is placed as a child
        // of this view.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.widget_score_view, null);
        addView(rootView);
        updateDisplay();
    }

    private void setViewVisible(int res, boolean show) {
        View v = rootView.findViewById(res);
        // INVISIBLE keeps a hidden digit's space, so the layout width does not change with the
        // score.
        v.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    private void setDigitImage(int res, int iconId) {
        ImageView imageView = rootView.findViewById(res);
        imageView.setImageResource(iconId);
    }

    private void updateDisplay() {
        char[] scoreChars = String.valueOf(score).toCharArray();
        // The branch follows the character count of the decimal string: 7 has one, 42 has two and
        // 100 has three. Any three-character score, for example 250, shows the icons for 1, 0 and
        // 0. A score of four or more characters matches no branch, and the digits stay as they
        // were.
        if (scoreChars.length == 3) {//百位数

            setViewVisible(R.id.iv_bai, true); // 百位
            setViewVisible(R.id.iv_shi, true); // 十位
            setViewVisible(R.id.iv_ge, true);  // 个位

            setDigitImage(R.id.iv_bai, getIconId("icon_1_s"));
            setDigitImage(R.id.iv_shi, getIconId("icon_0_s"));
            setDigitImage(R.id.iv_ge, getIconId("icon_0_s"));
        } else if (scoreChars.length == 1) {// 个位数
            setViewVisible(R.id.iv_bai, false); // 百位
            setViewVisible(R.id.iv_shi, false); // 十位
            setViewVisible(R.id.iv_ge, true);  // 个位

            setDigitImage(R.id.iv_ge, getIconId("icon_" + score + "_s"));

        } else if (scoreChars.length == 2) {// 十位数
            setViewVisible(R.id.iv_bai, false); // 百位
            setViewVisible(R.id.iv_shi, true); // 十位
            setViewVisible(R.id.iv_ge, true);  // 个位

            // For 42, tmp1 is "4" and tmp2 is "2". This gives icon_4_s in the tens view and
            // icon_2_s in the units view.
            String tmp1 = String.valueOf(scoreChars[0]);
            String tmp2 = String.valueOf(scoreChars[1]);
            setDigitImage(R.id.iv_shi, getIconId("icon_" + tmp1 + "_s"));
            setDigitImage(R.id.iv_ge, getIconId("icon_" + tmp2 + "_s"));
        }
        // The separator image follows the same icon type as the digits.
        ImageView imeView = rootView.findViewById(R.id.img_fen_line);
        if (iconType == 1){
            imeView.setImageResource(R.mipmap.fen_line);
        } else {
            imeView.setImageResource(R.drawable.fen_line);
        }
    }


    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
        updateDisplay();
    }


}
