/*
 * Binds the fragment's views by id into its fields and sends clicks on the publish button to
 * onViewClicked through a debouncing listener; unbind undoes both. The constructor must run before
 * the fragment touches those fields. unbind can run only once, and a second call throws.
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

public class ReciteWorkFragment_ViewBinding implements Unbinder {
    private ReciteWorkFragment target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View viewTvPublishWork;

    public ReciteWorkFragment_ViewBinding(final ReciteWorkFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the layout has no view with this
        // id.
        view = Utils.findRequiredView(source, R.id.tv_publish_work, "field 'tv_publish_work' and method 'onViewClicked'");
        target.tv_publish_work = Utils.castView(view, R.id.tv_publish_work, "field 'tv_publish_work'", TextView.class);
        viewTvPublishWork = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before it calls the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", EditText.class);
    }

    @Override
    public void unbind() {
        ReciteWorkFragment target = this.target;
        // Clearing target first makes a second unbind fail here instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the fragment's saveData does nothing because et_contents is null.
        target.tv_publish_work = null;
        target.tv_date = null;
        target.gridView = null;
        target.scrollView = null;
        target.et_contents = null;

        viewTvPublishWork.setOnClickListener(null);
        viewTvPublishWork = null;
    }
}
