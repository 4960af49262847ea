// Stand-in for the HappyBubble library (not served by any registry): a dialog shown as a rounded
// bubble below the view that was clicked, holding the given content view.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BubbleDialog extends Dialog {

    public enum Position {
        BOTTOM
    }

    private final FrameLayout mBubble;
    private View mClickedView;
    private Position mPosition = Position.BOTTOM;
    private int mOffsetYDp;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBubble = new FrameLayout(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        mBubble.setBackground(shape);
        setContentView(mBubble);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Sets the view shown inside the bubble. */
    public BubbleDialog addContentView(View content) {
        mBubble.removeAllViews();
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        mBubble.addView(content);
        return this;
    }

    /** Sets the view the bubble points at. */
    public BubbleDialog setClickedView(View clickedView) {
        mClickedView = clickedView;
        return this;
    }

    /** Sets the side of the clicked view the bubble appears on. */
    public BubbleDialog setPosition(Position position) {
        mPosition = position;
        return this;
    }

    /** Sets the gap in dp between the clicked view and the bubble. */
    public BubbleDialog m(int offsetYDp) {
        mOffsetYDp = offsetYDp;
        return this;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null && mClickedView != null && mPosition == Position.BOTTOM) {
            int[] location = new int[2];
            mClickedView.getLocationOnScreen(location);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = location[0];
            lp.y = location[1] + mClickedView.getHeight()
                    + (int) (mOffsetYDp * getContext().getResources().getDisplayMetrics().density);
            window.setAttributes(lp);
        }
        super.show();
    }
}
