/*
 * Binds BasisTestFragment's eight views. The constructor copies them from the given root view into
 * the fragment's fields, and unbind sets those fields to null; no click listeners are set.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class BasisTestFragment_ViewBinding implements Unbinder {
    private BasisTestFragment target;

    @androidx.annotation.UiThread
    public BasisTestFragment_ViewBinding(BasisTestFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or if the view has another type, so
        // the layout must contain all eight views.
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTestAvgScore = Utils.findRequiredViewAsType(source, R.id.tv_testAvgScore, "field 'tvTestAvgScore'", TextView.class);
        target.llAvgScore = Utils.findRequiredViewAsType(source, R.id.ll_avg_score, "field 'llAvgScore'", LinearLayout.class);
        target.tvTestCount = Utils.findRequiredViewAsType(source, R.id.tv_testCount, "field 'tvTestCount'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoStudent = Utils.findRequiredViewAsType(source, R.id.tv_no_student, "field 'tvNoStudent'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        BasisTestFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so any later use of them fails with
        // NullPointerException.
        target.tvBookName = null;
        target.tvDate = null;
        target.tvTestAvgScore = null;
        target.llAvgScore = null;
        target.tvTestCount = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.tvNoStudent = null;
    }
}
