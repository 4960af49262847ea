/*
 * Binds the fragment's view fields by id from the inflated layout and routes publish button clicks
 * to onViewClicked. unbind reverses the binding by nulling those fields and the listener, which is
 * why saveData checks et_contents for null.
 */
package com.torletia.teacher.ui.feature.publishhomework.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;
import com.torletia.teacher.widget.MyGridView;

public class ReadingWorkFragment_ViewBinding implements Unbinder {
    private ReadingWorkFragment target;
    private View publishWorkView;

    public ReadingWorkFragment_ViewBinding(ReadingWorkFragment fragment, View source) {
        this.target = fragment;
        View view = Utils.findRequiredView(source, R.id.tv_publish_work, "field 'tv_publish_work' and method 'onViewClicked'");
        fragment.tv_publish_work = Utils.castView(view, R.id.tv_publish_work, "field 'tv_publish_work'", TextView.class);
        this.publishWorkView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClicked(clicked);
            }
        });
        fragment.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        fragment.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
        fragment.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        fragment.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", EditText.class);
    }

    public void unbind() {
        ReadingWorkFragment fragment = this.target;
        if (fragment != null) {
            this.target = null;
            fragment.tv_publish_work = null;
            fragment.tv_date = null;
            fragment.gridView = null;
            fragment.scrollView = null;
            fragment.et_contents = null;
            // The listener is removed so the button no longer holds a reference to the fragment.
            this.publishWorkView.setOnClickListener(null);
            this.publishWorkView = null;
            return;
        }
        // A second unbind finds target already null and throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
