/*
 * Binds the views of a layout into HasExamNewActivity's fields and sends clicks on four of them to
 * the activity's onViewClicked. The constructor looks up each view by id, reporting any missing
 * one as an error, and casts it to its field's type. It also keeps its own reference to each
 * clickable view. unbind then clears the activity's fields and detaches the listeners through
 * those saved references. It may run only once per binding.
 */
package com.torletia.teacher.ui.feature.gradingbook.hasexam;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.torletia.teacher.R;

public class HasExamNewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes this field the marker that the bindings are already
     * cleared.
     */
    private HasExamNewActivity target;
    /**
     * These saved views stay reachable after the target's fields are nulled, so unbind can still
     * remove their listeners.
     */
    private View llBackView;
    private View btLatestView;
    private View btNextView;
    private View btBackView;

    public HasExamNewActivity_ViewBinding(HasExamNewActivity target) {
        // The window's decor view is used as the root, so the ids are searched across the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public HasExamNewActivity_ViewBinding(final HasExamNewActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
        // run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views share this one handler, so onViewClicked must tell them
                // apart by v's id.
                target.onViewClicked(v);
            }
        });
        // tvTitle and rpTopic get no listener, so no View reference is saved for them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rpTopic = Utils.findRequiredViewAsType(source, R.id.rp_topic, "field 'rpTopic'", RollPagerView.class);
        view = Utils.findRequiredView(source, R.id.bt_latest, "field 'btLatest' and method 'onViewClicked'");
        target.btLatest = Utils.castView(view, R.id.bt_latest, "field 'btLatest'", Button.class);
        btLatestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
        btNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
        target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
        btBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HasExamNewActivity target = this.target;
        // A second unbind fails here instead of dereferencing the already-cleared view references
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.rpTopic = null;
        target.btLatest = null;
        target.btNext = null;
        target.btBack = null;

        // The anonymous listeners capture target, so detaching them keeps these views from holding
        // on to the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        btLatestView.setOnClickListener(null);
        btLatestView = null;
        btNextView.setOnClickListener(null);
        btNextView = null;
        btBackView.setOnClickListener(null);
        btBackView = null;
    }
}
