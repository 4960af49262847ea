// Stand-in for the MagicIndicator library (not served by any registry): a frame around a tab title
// that passes the selection on to it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView mInner;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView inner) {
        removeAllViews();
        mInner = inner;
        addView((View) inner, new LayoutParams(-1, -1));
    }

    @Override
    public void onSelected(boolean selected) {
        if (mInner != null) {
            mInner.onSelected(selected);
        }
    }
}
