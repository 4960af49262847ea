/*
 * Binding helper in the ButterKnife style. The constructor looks up the RecyclerView by id in the
 * given view and stores it in the fragment's field. unbind clears both the target and that field.
 */
package com.torletia.teacher.ui.feature.recite.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class ShowFragment_ViewBinding implements Unbinder {
    private ShowFragment target;

    public ShowFragment_ViewBinding(ShowFragment showFragment, View view) {
        this.target = showFragment;
        showFragment.irecyclerView = Utils.findRequiredViewAsType(view, R.id.irecyclerView, "field 'irecyclerView'", RecyclerView.class);
    }

    public void unbind() {
        ShowFragment showFragment = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (showFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        showFragment.irecyclerView = null;
    }
}
