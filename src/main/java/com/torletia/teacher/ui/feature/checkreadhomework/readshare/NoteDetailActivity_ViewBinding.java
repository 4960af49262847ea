/*
 * Fills NoteDetailActivity's view fields by id from a root view and routes the back row's clicks
 * to onViewClicked. unbind nulls those fields and removes the listener, and it may run only once
 * per binding.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readshare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class NoteDetailActivity_ViewBinding implements Unbinder {
    private NoteDetailActivity target;

    private View llBackView;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoteDetailActivity_ViewBinding(final NoteDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the message names the field and method so
        // the error points at them.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener drops repeat clicks that come in quick succession, then forwards
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llReadShareNo = Utils.findRequiredViewAsType(source, R.id.ll_read_share_no, "field 'llReadShareNo'", LinearLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NoteDetailActivity target = this.target;
        // The target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tvBookName = null;
        target.tvDate = null;
        target.llReadShareNo = null;
        target.rvList = null;
        target.refreshLayout = null;

        // Removing the listener stops the view from keeping a reference to the activity after
        // unbinding.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
