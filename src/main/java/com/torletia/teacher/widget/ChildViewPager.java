/*
 * Decides per touch event whether the parent may steal the gesture, then always hands the event on
 * to ViewPager's own dispatch.
 */
package com.torletia.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager inside another pager: while it can still page in the swipe's direction it keeps the
 * touch from its parents.
 */
public class ChildViewPager extends ViewPager {

    private float mDownX;

    public ChildViewPager(Context context) {
        super(context);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                // Claims the gesture at once, so a parent pager cannot take it before the
                // direction of the move is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Finger right of the down point means a swipe toward the previous page, so it
                // asks canScrollHorizontally(-1); e.g. on the first page that is false and the
                // parent may take over.
                int direction = ev.getX() > mDownX ? -1 : 1;
                getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(direction));
                break;
            default:
                // Up, cancel and other actions release the claim, so the parent is not kept
                // blocked for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
