/*
 * Connects ReadLengthActivity's annotated fields and its back-row click to views from its layout,
 * and unbind reverses that. The constructor looks up each required view under the given root and
 * stores it on the activity. It also wires the back row to onViewClicked through a debouncing
 * listener. unbind nulls those fields, detaches the listener, and may run only once.
 */
package com.torletia.teacher.ui.feature.readlength;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torletia.teacher.R;

public class ReadLengthActivity_ViewBinding implements Unbinder {
    private ReadLengthActivity target;
    /**
     * Back-row view, kept so unbind can remove its click listener.
     */
    private View view7f080212;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity layout.
     */
    public ReadLengthActivity_ViewBinding(ReadLengthActivity readLengthActivity) {
        this(readLengthActivity, readLengthActivity.getWindow().getDecorView());
    }

    public void unbind() {
        ReadLengthActivity readLengthActivity = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (readLengthActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        readLengthActivity.llBack = null;
        readLengthActivity.tabLayout = null;
        readLengthActivity.viewpager = null;
        readLengthActivity.tvTitle = null;
        this.view7f080212.setOnClickListener(null);
        this.view7f080212 = null;
    }

    public ReadLengthActivity_ViewBinding(final ReadLengthActivity readLengthActivity, View view) {
        this.target = readLengthActivity;
        // The description names the field and method in the error raised when the layout lacks
        // this id.
        View backView = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        readLengthActivity.llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.view7f080212 = backView;
        // The debouncing listener drops repeat clicks that arrive too close together before
        // forwarding to onViewClicked.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                readLengthActivity.onViewClicked(view2);
            }
        });
        readLengthActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        readLengthActivity.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        readLengthActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }
}
