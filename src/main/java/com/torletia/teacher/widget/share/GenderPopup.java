package com.torletia.teacher.widget.share;

import android.content.Context;
import android.view.View;

import com.torletia.teacher.R;

/**
 * Picks the teacher's gender: "男" (R.id.tv_boy) or "女" (R.id.tv_girl).
 */
public class GenderPopup extends BottomMenuPopup {

    public GenderPopup(Context context, View.OnClickListener listener) {
        super(context, listener);
        addRow(R.id.tv_boy, "男");
        addRow(R.id.tv_girl, "女");
    }
}
