/*
 * Connects PaySuccessActivity's two view fields to the layout and sends their clicks to
 * onViewClicked. The constructor looks up each view by id, casts it, stores it and attaches a
 * debouncing listener. unbind undoes all of this and may run only once per binding.
 */
package com.torletia.teacher.ui.feature.paybook.paysuccess;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    private View llBackView;
    private View btBackView;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // Uses the window's decor view as the search root, so both ids must be somewhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Keeps the view so unbind can remove its listener after target.llBack has been cleared.
        llBackView = view;
        // The debouncing listener drops a click that comes right after another one, before
        // onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
        target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
        btBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // A null target means unbind has already run, so a second call fails here instead of
        // clearing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.btBack = null;

        // Removing the listeners stops the anonymous classes, which capture the target, from
        // keeping the activity reachable through its views.
        llBackView.setOnClickListener(null);
        llBackView = null;
        btBackView.setOnClickListener(null);
        btBackView = null;
    }
}
