// Stand-in for the RollViewPager library (not served by any registry): a ViewPager that turns its
// pages every play delay (when above 0), sliding over the animation duration, with an optional
// dot hint view and a listener for taps on a page.
package com.jude.rollviewpager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

public class RollPagerView extends FrameLayout {
    private final ViewPager mViewPager;
    private final GestureDetector mTapDetector;
    private ColorPointHintView mHintView;
    private OnItemClickListener mOnItemClickListener;
    private int mPlayDelay;
    private int mAnimationDuration = 500;
    private boolean mPaused;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            slideToNext();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mHintView != null) {
                    mHintView.setCurrent(realPosition(position));
                }
                schedule();
            }
        });
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mOnItemClickListener != null && mViewPager.getAdapter() != null
                        && mViewPager.getAdapter().getCount() > 0) {
                    mOnItemClickListener.onItemClick(realPosition(mViewPager.getCurrentItem()));
                }
                return false;
            }
        });
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /** Milliseconds between page turns; 0 turns automatic paging off. */
    public void setPlayDelay(int delay) {
        mPlayDelay = delay;
        schedule();
    }

    /** Milliseconds an automatic page turn takes. */
    public void setAnimationDurtion(int duration) {
        mAnimationDuration = duration;
    }

    /** The dots under the pages; null shows none. */
    public void setHintView(ColorPointHintView hintView) {
        if (mHintView != null) {
            removeView(mHintView);
        }
        mHintView = hintView;
        if (hintView != null) {
            int margin = (int) (8 * getResources().getDisplayMetrics().density);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            lp.bottomMargin = margin;
            addView(hintView, lp);
            initHint();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        if (adapter instanceof LoopPagerAdapter) {
            mViewPager.setCurrentItem(((LoopPagerAdapter) adapter).getStartItem(), false);
        }
        initHint();
        mPaused = false;
        schedule();
    }

    /** Stops automatic paging. */
    public void pause() {
        mPaused = true;
        removeCallbacks(mNext);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This stub passes touches only to the tap detector, so a drag does not delay the next
        // automatic turn. The RollPagerView library also records when the last touch happened and
        // skips any turn that comes too soon after it.
        mTapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    private int realCount() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) adapter).getRealCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    private int realPosition(int position) {
        int count = realCount();
        return count == 0 ? 0 : position % count;
    }

    private void initHint() {
        if (mHintView != null) {
            mHintView.initView(realCount());
            mHintView.setCurrent(realPosition(mViewPager.getCurrentItem()));
        }
    }

    private void schedule() {
        removeCallbacks(mNext);
        if (mPlayDelay > 0 && !mPaused && realCount() > 1) {
            postDelayed(mNext, mPlayDelay);
        }
    }

    private void slideToNext() {
        final int width = mViewPager.getWidth();
        int next = mViewPager.getCurrentItem() + 1;
        if (next >= mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(0, false);
            return;
        }
        if (width == 0 || !mViewPager.beginFakeDrag()) {
            mViewPager.setCurrentItem(next, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, width);
        animator.setDuration(mAnimationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int mDragged;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (mViewPager.isFakeDragging()) {
                    mViewPager.fakeDragBy(mDragged - value);
                }
                mDragged = value;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mViewPager.isFakeDragging()) {
                    mViewPager.endFakeDrag();
                }
            }
        });
        animator.start();
    }
}
