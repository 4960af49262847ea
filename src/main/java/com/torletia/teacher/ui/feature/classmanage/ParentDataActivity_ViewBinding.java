/*
 * Attaches the activity's view fields to the views in its layout by id, and routes clicks on the
 * back view to onViewClicked. unbind clears those fields and the listener, so the activity no
 * longer holds the views. Each lookup requires the view to exist and be of the stated type, and
 * fails at bind time otherwise.
 */
package com.torletia.teacher.ui.feature.classmanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;
import com.torletia.teacher.widget.MyGridView;

public class ParentDataActivity_ViewBinding implements Unbinder {
    private ParentDataActivity target;

    private android.view.View llBackView;

    public ParentDataActivity_ViewBinding(ParentDataActivity target) {
        // Binding from the activity alone searches its whole window decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public ParentDataActivity_ViewBinding(final ParentDataActivity target, android.view.View source) {
        this.target = target;

        android.view.View view;
        // The back view is kept in llBackView so that unbind can remove its click listener later.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, before it
        // reaches the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
        target.gridView1 = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'gridView1'", MyGridView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_CompleteStudent, "field 'tvCompleteStudent'", TextView.class);
        target.tvUnCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_unCompleteStudent, "field 'tvUnCompleteStudent'", TextView.class);
    }

    @Override
    public void unbind() {
        ParentDataActivity target = this.target;
        // Clearing target first makes a second unbind call fail with this exception instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.gridView = null;
        target.gridView1 = null;
        target.tvShare = null;
        target.tvCompleteStudent = null;
        target.tvUnCompleteStudent = null;

        llBackView.setOnClickListener(null);
        llBackView = null;


    }


}
