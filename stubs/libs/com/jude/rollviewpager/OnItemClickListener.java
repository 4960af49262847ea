// Stand-in for the RollViewPager library (not served by any registry): a tap on a page.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
