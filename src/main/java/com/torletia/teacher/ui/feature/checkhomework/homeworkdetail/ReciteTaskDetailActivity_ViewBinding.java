/*
 * Connects ReciteTaskDetailActivity's annotated fields and its back-row click handler to real
 * views, and clears them again on unbind. The constructor looks up each required view under the
 * given root and fails if one is missing; unbind sets every field to null and removes the click
 * listener.
 */
package com.torletia.teacher.ui.feature.checkhomework.homeworkdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torletia.teacher.R;

public class ReciteTaskDetailActivity_ViewBinding implements Unbinder {
    private ReciteTaskDetailActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the back row.
     */
    private View view7f080212;

    public ReciteTaskDetailActivity_ViewBinding(ReciteTaskDetailActivity target) {
        // With no root given, the lookup searches the Activity window's decor view, so this must
        // run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public ReciteTaskDetailActivity_ViewBinding(final ReciteTaskDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f080212 = view;
        // The debouncing listener ignores rapid repeat clicks before it forwards a click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ReciteTaskDetailActivity target = this.target;
        // A second call to unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.viewpager = null;

        view7f080212.setOnClickListener(null);
        view7f080212 = null;
    }
}
