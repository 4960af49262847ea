/*
 * Binds ReadLengthFragment's four annotated fields to views found under the given root, and unbind
 * nulls them again. Each lookup checks the view's type and fails, naming the field, if the id is
 * missing. A second unbind throws because target is already cleared.
 */
package com.torletia.teacher.ui.feature.readlength;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

public class ReadLengthFragment_ViewBinding implements Unbinder {
    private ReadLengthFragment target;

    /**
     * No click listeners are set here, so unbind has only fields to clear.
     */
    public ReadLengthFragment_ViewBinding(ReadLengthFragment readLengthFragment, View view) {
        this.target = readLengthFragment;
        readLengthFragment.irecyclerView = Utils.findRequiredViewAsType(view, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
        readLengthFragment.iv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'iv'", ImageView.class);
        readLengthFragment.rlEmpty = Utils.findRequiredViewAsType(view, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        readLengthFragment.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    public void unbind() {
        ReadLengthFragment readLengthFragment = this.target;
        if (readLengthFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        readLengthFragment.irecyclerView = null;
        readLengthFragment.iv = null;
        readLengthFragment.rlEmpty = null;
        readLengthFragment.tvContent = null;
    }
}
