/*
 * Binds the fragment's six view fields from the inflated layout and sends clicks on the publish
 * button to onViewClicked through a debouncing listener; unbind undoes all of this and may run
 * only once.
 */
package com.torletia.teacher.ui.feature.publishhomework.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;
import com.torletia.teacher.widget.MyGridView;

public class WritingWorkFragment_ViewBinding implements Unbinder {
    private WritingWorkFragment target;

    /**
     * The publish button is kept here so unbind can remove its click listener.
     */
    private View tvPublishWorkView;

    public WritingWorkFragment_ViewBinding(final WritingWorkFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw if an id is missing or has the wrong type, and the error
        // message names the field.
        view = Utils.findRequiredView(source, R.id.tv_publish_work, "field 'tv_publish_work' and method 'onViewClicked'");
        target.tv_publish_work = Utils.castView(view, R.id.tv_publish_work, "field 'tv_publish_work'", TextView.class);
        tvPublishWorkView = view;
        // The debouncing listener ignores extra taps that arrive while a click is still being
        // handled; this comes on top of @SingleClick on the target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", EditText.class);
        target.ll_massage = Utils.findRequiredViewAsType(source, R.id.ll_massage, "field 'll_massage'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        WritingWorkFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_publish_work = null;
        target.tv_date = null;
        target.gridView = null;
        target.scrollView = null;
        target.et_contents = null;
        target.ll_massage = null;

        tvPublishWorkView.setOnClickListener(null);
        tvPublishWorkView = null;
    }
}
