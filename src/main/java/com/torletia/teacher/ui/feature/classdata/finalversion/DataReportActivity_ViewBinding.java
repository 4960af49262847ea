/*
 * Finds each bound view of DataReportActivity in a root view, stores it in the activity's fields,
 * and connects ll_back and ll_class to onViewClicked through debouncing listeners. unbind removes
 * those listeners and clears the fields.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class DataReportActivity_ViewBinding implements Unbinder {
    private DataReportActivity target;
    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view7f080212;
    private View view7f08021e;

    public DataReportActivity_ViewBinding(DataReportActivity target) {
        // The window's decor view is the root for every lookup, so the activity's layout must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DataReportActivity_ViewBinding(DataReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and its message names the
        // field and method that need it.
        view=Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f080212 = view;

        // DebouncingOnClickListener drops a click that comes right after another one, then passes
        // the view on to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        view=Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
        target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
        view7f08021e = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DataReportActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are set to null so the activity no longer holds the views
        // after unbinding.
        target.llBack = null;
        target.tvTitle = null;
        target.tvClass = null;
        target.llClass = null;
        target.rvList = null;
        target.refreshLayout = null;

        view7f080212.setOnClickListener(null);
        view7f080212 = null;
        view7f08021e.setOnClickListener(null);
        view7f08021e = null;
    }
}
