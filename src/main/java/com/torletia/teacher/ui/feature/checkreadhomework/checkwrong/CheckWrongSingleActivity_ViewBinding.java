/*
 * Binds CheckWrongSingleActivity's views. The constructor looks up each required view by id, casts
 * it into the matching field and sends back-button clicks through a debouncing listener to
 * onViewClicked. unbind reverses all of this once.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class CheckWrongSingleActivity_ViewBinding implements Unbinder {
    private CheckWrongSingleActivity target;
    private View view7f080212;

    @androidx.annotation.UiThread
    public CheckWrongSingleActivity_ViewBinding(CheckWrongSingleActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @androidx.annotation.UiThread
    public CheckWrongSingleActivity_ViewBinding(final CheckWrongSingleActivity target, View source) {
        this.target = target;
        View view;
        // If the view is missing, this throws with the given description; the view is kept so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f080212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }


    @CallSuper
    public void unbind() {
        CheckWrongSingleActivity target = this.target;
        // A second unbind call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llBack = null;
        target.tvTitle = null;
        target.flContainer = null;
        // Removing the listener stops the view from holding a reference to the activity.
        view7f080212.setOnClickListener(null);
        view7f080212 = null;
    }
}
