/*
 * An ImageView that always measures square, using the width from the parent's measure spec for
 * both sides.
 */
package com.torletia.teacher.widget.showPhoto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView{

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Height always follows the measured width
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec mode is ignored, so an unspecified width of size 0 gives a 0x0 view.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

}
