/*
 * Connects CheckWrongActivity to its layout using ButterKnife's runtime helpers. The constructor
 * looks up each view by id, casts it into the activity's field, and routes clicks on the back
 * button and the three tabs to onViewClicked. unbind undoes this by clearing the fields and
 * listeners, and may run only once per binding.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class CheckWrongActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which also marks the binding as cleared.
     */
    private CheckWrongActivity target;

    /**
     * Clickable views are kept here so that unbind can remove their listeners after the activity
     * fields are nulled.
     */
    private View llBackView;

    private View tvType1View;

    private View tvType2View;

    private View tvType3View;

    public CheckWrongActivity_ViewBinding(CheckWrongActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public CheckWrongActivity_ViewBinding(final CheckWrongActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout. The description string
        // only feeds that exception's message.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any view using it
        // until a posted re-enable runs on the main thread, so a fast double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click binding are found and cast in a single call.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onViewClicked'");
        target.tvType1 = Utils.castView(view, R.id.tv_type1, "field 'tvType1'", TextView.class);
        tvType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tvType2' and method 'onViewClicked'");
        target.tvType2 = Utils.castView(view, R.id.tv_type2, "field 'tvType2'", TextView.class);
        tvType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type3, "field 'tvType3' and method 'onViewClicked'");
        target.tvType3 = Utils.castView(view, R.id.tv_type3, "field 'tvType3'", TextView.class);
        tvType3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckWrongActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llBack = null;
        target.viewpager = null;
        target.tvType1 = null;
        target.tvType2 = null;
        target.tvType3 = null;
        target.tvTitle = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvType1View.setOnClickListener(null);
        tvType1View = null;
        tvType2View.setOnClickListener(null);
        tvType2View = null;
        tvType3View.setOnClickListener(null);
        tvType3View = null;
    }
}
