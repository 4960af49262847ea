/*
 * Fills the activity's bound fields from views found under a root view and sends clicks on the
 * back row and the test button to onViewClicked, which tells them apart by view id. The
 * one-argument constructor uses the window's decor view as that root. Both clicks go through
 * DebouncingOnClickListener. unbind clears the fields and listeners and can run only once; a
 * second call throws IllegalStateException.
 */
package com.torletia.teacher.ui.feature.readingcontest.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class ReadingContestDetailActivity_ViewBinding implements Unbinder {
    private ReadingContestDetailActivity target;

    /**
     * Kept so unbind can remove the click listeners after the target's own fields are nulled.
     */
    private View llBackView;
    private View btnTestView;

    public ReadingContestDetailActivity_ViewBinding(ReadingContestDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReadingContestDetailActivity_ViewBinding(ReadingContestDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        View view;
        // findRequiredView throws if the id is absent, and the message names both the field and
        // the click method that need it.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'onViewClicked'");
        target.btnTest = Utils.castView(view, R.id.btn_test, "field 'btnTest'", Button.class);
        btnTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReadingContestDetailActivity target = this.target;
        // target is nulled on the first unbind, so this check turns any repeat call into an error
        // instead of a NullPointerException on the listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlContainer = null;
        target.llBack = null;
        target.btnTest = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
        btnTestView.setOnClickListener(null);
        btnTestView = null;
    }
}
