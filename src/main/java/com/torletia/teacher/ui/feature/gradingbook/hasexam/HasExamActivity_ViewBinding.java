/*
 * Looks up HasExamActivity's bound views inside a source view and assigns them to the activity's
 * fields. It routes clicks on the back layout to onViewClicked. unbind releases these references
 * and the listener, and it may be called only once.
 */
package com.torletia.teacher.ui.feature.gradingbook.hasexam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

public class HasExamActivity_ViewBinding implements Unbinder {

    private HasExamActivity target;

    private View llBackView;

    public HasExamActivity_ViewBinding(HasExamActivity target) {
        // Uses the window's decor view as the source, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public HasExamActivity_ViewBinding(final HasExamActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent, the lookup fails and the error uses this description, which names
        // the field and the method.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // Debounces repeated clicks before they are passed on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.irecyclerView = Utils.findRequiredViewAsType(source, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
        target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HasExamActivity target = this.target;
        // A second unbind call throws, because target was set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.irecyclerView = null;
        target.rl3 = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
