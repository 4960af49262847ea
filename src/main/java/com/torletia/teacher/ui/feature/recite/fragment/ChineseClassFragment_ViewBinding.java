/*
 * Binds ChineseClassFragment's irecyclerView field from the view by its id, and clears it again in
 * unbind. The second unbind call throws IllegalStateException, because the target has already been
 * set to null.
 */
package com.torletia.teacher.ui.feature.recite.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

public class ChineseClassFragment_ViewBinding implements Unbinder {

    private ChineseClassFragment target;

    public ChineseClassFragment_ViewBinding(ChineseClassFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the layout has no view with this id or it is not an
        // IRecyclerView.
        target.irecyclerView = Utils.findRequiredViewAsType(source, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);

    }

    public void unbind() {
        ChineseClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.irecyclerView = null;

    }


}
