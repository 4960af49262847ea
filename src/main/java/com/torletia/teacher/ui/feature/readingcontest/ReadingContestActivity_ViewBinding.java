/*
 * Binds the activity's views by ID and fails fast when a required view is missing or has the wrong
 * type. It also routes clicks on the back view to onViewClicked. unbind reverses this once,
 * clearing the activity's fields and removing the listener.
 */
package com.torletia.teacher.ui.feature.readingcontest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class ReadingContestActivity_ViewBinding implements Unbinder {

    public ReadingContestActivity_ViewBinding(ReadingContestActivity target) {
        // Uses the window's decor view as the root, so every bound ID must already be in the
        // activity's content view when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    public ReadingContestActivity_ViewBinding(ReadingContestActivity target, View source) {
        this.target = target;

        this.llBackView = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = (LinearLayout) Utils.castView(this.llBackView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Butter Knife's debouncing listener drops further clicks until the main thread re-enables
        // it, so rapid taps reach onViewClicked once.
        this.llBackView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvReadingContest = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_readingContest, "field 'rvReadingContest'", RecyclerView.class);
        target.refreshLayout = (SmartRefreshLayout) Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlEmpty = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ReadingContestActivity target = this.target;
        // A second unbind throws instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.rvReadingContest = null;
        target.refreshLayout = null;
        target.rlEmpty = null;

        this.llBackView.setOnClickListener(null);
        // llBackView is kept only so its listener can be removed here.
        this.llBackView = null;
    }

    private ReadingContestActivity target;
    private View llBackView;
}
