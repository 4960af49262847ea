/*
 * Assigns the fragment's RecyclerView and SmartRefreshLayout fields from the given root view by
 * id, failing if either view is missing, and clears both fields again on unbind.
 */
package com.torletia.teacher.ui.newversion.fragment.homeschool;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class HomeSchoolFragment_ViewBinding implements Unbinder {

    private HomeSchoolFragment target;

    public HomeSchoolFragment_ViewBinding(HomeSchoolFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_schoolList, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeSchoolFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.refreshLayout = null;
    }
}
