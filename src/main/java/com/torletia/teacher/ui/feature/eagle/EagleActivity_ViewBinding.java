/*
 * Binds the tab layout, banner carousel and pager to EagleActivity fields, and sends clicks on the
 * carousel and the back button to its onViewClicked. unbind clears those fields and both click
 * listeners, and a second call throws.
 */
package com.torletia.teacher.ui.feature.eagle;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jude.rollviewpager.RollPagerView;
import com.torletia.teacher.R;

public class EagleActivity_ViewBinding implements Unbinder {
    private EagleActivity target;

    private View viewIvBanner;

    private View viewIvBack;

    public EagleActivity_ViewBinding(EagleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EagleActivity_ViewBinding(final EagleActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_banner, "field 'mRollPagerView' and method 'onViewClicked'");
        // The carousel is both stored as mRollPagerView and given a click listener, so whole-view
        // clicks reach onViewClicked alongside the per-item listener set in initView.
        target.mRollPagerView = Utils.castView(view, R.id.iv_banner, "field 'mRollPagerView'", RollPagerView.class);
        viewIvBanner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // The back button is only wired for clicks; with no field for it, the activity never holds
        // this view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EagleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.mRollPagerView = null;
        target.viewpager = null;

        // Both listeners are removed so neither can call into the activity after unbind.
        viewIvBanner.setOnClickListener(null);
        viewIvBanner = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
