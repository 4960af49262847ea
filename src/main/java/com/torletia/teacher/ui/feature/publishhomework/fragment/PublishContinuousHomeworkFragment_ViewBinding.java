/*
 * Binds the views of a continuous-homework publishing fragment into its fields through ButterKnife
 * and wires click handling for three text views. The constructor looks up each required view under
 * the given source view, casts it and assigns it to the target fragment. Three clickable views are
 * also kept here so that unbind can detach their listeners. unbind may run only once, after which
 * the fragment's view fields are null.
 */
package com.torletia.teacher.ui.feature.publishhomework.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.torletia.teacher.R;
import com.torletia.teacher.widget.MyGridView;

public class PublishContinuousHomeworkFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind and checked there, so a null target means the bindings were already
     * released.
     */
    private PublishContinuousHomeworkFragment target;
    /**
     * Kept only so unbind can remove the click listener it set on this view.
     */
    private View publishWorkView;
    private View startTimeView;
    private View endTimeView;

    public PublishContinuousHomeworkFragment_ViewBinding(final PublishContinuousHomeworkFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source; the description string names
        // the field and method in that failure's message.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_publish_work, "field 'tv_publish_work' and method 'onViewClicked'");
        target.tv_publish_work = butterknife.internal.Utils.castView(view, R.id.tv_publish_work, "field 'tv_publish_work'", TextView.class);
        publishWorkView = view;
        // Each of the three listeners calls the same onViewClicked with the clicked view, so the
        // fragment tells them apart by that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step for views that need no
        // listener.
        target.gridView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = butterknife.internal.Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = butterknife.internal.Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.scrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.etWrite = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_write, "field 'etWrite'", EditText.class);
        target.etReadAloud = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_readAloud, "field 'etReadAloud'", EditText.class);
        target.etRecite = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_recite, "field 'etRecite'", EditText.class);
        target.etChant = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_chant, "field 'etChant'", EditText.class);
    }

    @Override
    public void unbind() {
        PublishContinuousHomeworkFragment target = this.target;
        // A second unbind throws instead of failing silently on the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_publish_work = null;
        target.gridView = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.scrollView = null;
        target.etWrite = null;
        target.etReadAloud = null;
        target.etRecite = null;
        target.etChant = null;

        // The anonymous listeners capture target, so removing them stops these views from keeping
        // the fragment reachable.
        publishWorkView.setOnClickListener(null);
        publishWorkView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
    }
}
