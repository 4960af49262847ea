/*
 * Connects a PublishTodayHomeworkFragment to its layout. The constructor looks up each view by id
 * in `source`, stores it in the matching fragment field, and routes clicks on the publish button
 * to `onViewClicked`. `unbind` nulls those fields and removes the click listener, and it may be
 * called only once.
 */
package com.torletia.teacher.ui.feature.publishhomework.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;
import com.torletia.teacher.widget.MyGridView;

public class PublishTodayHomeworkFragment_ViewBinding implements Unbinder {
    private PublishTodayHomeworkFragment target;

    /**
     * Kept only so `unbind` can detach the click listener from it.
     */
    private View tvPublishWorkView;

    public PublishTodayHomeworkFragment_ViewBinding(final PublishTodayHomeworkFragment target, View source) {
        this.target = target;

        // The description string is used in the error thrown when the view is not in the layout.
        View view = Utils.findRequiredView(source, R.id.tv_publish_work, "field 'tv_publish_work' and method 'onViewClicked'");
        target.tv_publish_work = Utils.castView(view, R.id.tv_publish_work, "field 'tv_publish_work'", TextView.class);
        tvPublishWorkView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before `onViewClicked` is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Each lookup throws if the id is missing or the view has a different type, so a layout
        // change shows up at bind time.
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.etWrite = Utils.findRequiredViewAsType(source, R.id.et_write, "field 'etWrite'", EditText.class);
        target.etReadAloud = Utils.findRequiredViewAsType(source, R.id.et_readAloud, "field 'etReadAloud'", EditText.class);
        target.etRecite = Utils.findRequiredViewAsType(source, R.id.et_recite, "field 'etRecite'", EditText.class);
        target.etChant = Utils.findRequiredViewAsType(source, R.id.et_chant, "field 'etChant'", EditText.class);
    }

    @Override
    public void unbind() {
        PublishTodayHomeworkFragment target = this.target;
        // A second `unbind` call fails here because `target` was already set to null by the first
        // one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_publish_work = null;
        target.tv_date = null;
        target.gridView = null;
        target.scrollView = null;
        target.etWrite = null;
        target.etReadAloud = null;
        target.etRecite = null;
        target.etChant = null;

        // Removing the listener drops the anonymous class that holds the fragment.
        tvPublishWorkView.setOnClickListener(null);
        tvPublishWorkView = null;
    }
}
