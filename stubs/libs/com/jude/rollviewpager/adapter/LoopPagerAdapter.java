// Stand-in for the RollViewPager library (not served by any registry): a pager adapter whose pages
// repeat endlessly in both directions; getView is asked for the real position.
package com.jude.rollviewpager.adapter;

import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends StaticPagerAdapter {
    private static final int LOOPS = 1000;

    public LoopPagerAdapter(RollPagerView viewPager) {
    }

    public abstract int getRealCount();

    @Override
    public final int getCount() {
        return getRealCount() <= 1 ? getRealCount() : getRealCount() * LOOPS;
    }

    /** The page to start on: the first page, in the middle of the loop. */
    public int getStartItem() {
        return getRealCount() <= 1 ? 0 : getRealCount() * (LOOPS / 2);
    }

    /** Hands the real position to getView. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position % getRealCount());
    }
}
