/*
 * An EditText that keeps the caret at the end of its text: whenever the selection collapses to one
 * point, it is moved back to the text length.
 */
package com.torletia.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        //如果有光标移动则将光标移动到最后
        if (selStart == selEnd) {
            this.setSelection(this.getText().length());
        }
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
