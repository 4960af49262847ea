/*
 * Finds the list and refresh layout views in the fragment's root view and assigns them to its
 * fields, then clears them again on unbind.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class YinSongFragment_ViewBinding implements Unbinder {
    private YinSongFragment target;

    public YinSongFragment_ViewBinding(YinSongFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails if an id is missing or the view has another
        // type, naming the field in its message.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        YinSongFragment target = this.target;
        // A second unbind throws, because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.refreshLayout = null;
    }
}
