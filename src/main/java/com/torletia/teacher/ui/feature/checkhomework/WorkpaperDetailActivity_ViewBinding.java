/*
 * Connects the activity's views and its back-button click in the ButterKnife way. The constructor
 * finds each required view in the source view by id and stores it in the activity's fields, and
 * unbind sets those fields back to null. If a view is missing, the lookup throws an error that
 * names the described field. The one-argument constructor uses the window's decor view as the
 * source, so the activity's content must already be set.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;
import com.torletia.teacher.widget.MagicProgressCircle;

public class WorkpaperDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private WorkpaperDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View llBackView;

    public WorkpaperDetailActivity_ViewBinding(WorkpaperDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkpaperDetailActivity_ViewBinding(final WorkpaperDetailActivity target, View source) {
        this.target = target;

        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = butterknife.internal.Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // DebouncingOnClickListener ignores clicks that come too soon after one already handled.
        // It passes the others to onViewClicked with the tapped view.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.magic_progress_circle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.magic_progress_circle, "field 'magic_progress_circle'", MagicProgressCircle.class);
        target.tv_complete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
        target.tv_unfinished = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_unfinished, "field 'tv_unfinished'", TextView.class);
        target.tv_progress_left = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_progress_left, "field 'tv_progress_left'", TextView.class);
        target.tv_progress_right = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_progress_right, "field 'tv_progress_right'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkpaperDetailActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.magic_progress_circle = null;
        target.tv_complete = null;
        target.tv_unfinished = null;
        target.tv_progress_left = null;
        target.tv_progress_right = null;

        // The listener refers to the activity through target, so removing it stops the view from
        // holding the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
