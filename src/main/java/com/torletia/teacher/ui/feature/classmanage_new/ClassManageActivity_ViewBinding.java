/*
 * Binds the class-management screen's views to fields of a ClassManageActivity and routes clicks
 * on four of them (back, toolbar right text, delete button, select-all row) to its single
 * onViewClicked handler. The two-argument constructor looks every id up inside a source view,
 * while the one-argument form uses the activity window's decor view. Each clickable view is also
 * kept in its own field so unbind can detach its listener later. unbind nulls every bound field
 * and listener, and can succeed only once per binding, since a second call throws.
 */
package com.torletia.teacher.ui.feature.classmanage_new;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class ClassManageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the binding as already cleared.
     */
    private ClassManageActivity target;

    private View viewLlBack;

    private View viewBtnDelete;

    private View viewTvRight;

    private View viewLlSelectAll;

    public ClassManageActivity_ViewBinding(ClassManageActivity target) {
        // The decor view is the root of the whole window, so every id below is searched within the
        // activity's full layout.
        this(target, target.getWindow().getDecorView());
    }

    public ClassManageActivity_ViewBinding(final ClassManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // The debouncing listener ignores further clicks that arrive before it re-enables itself
        // on the main thread, so one fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views share this one handler, which has to tell them apart by
                // the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only cast and stored in the activity; no extra
        // reference is kept here for unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
        viewBtnDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
        target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
        viewLlSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
        target.llBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_bottom_dialog, "field 'llBottomDialog'", LinearLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ClassManageActivity target = this.target;
        // A second unbind call fails here instead of clearing the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above trips on any later call.
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rvList = null;
        target.btnDelete = null;
        target.llSelectAll = null;
        target.tvSelectAll = null;
        target.ivSelectAll = null;
        target.llBottomDialog = null;
        target.rlEmpty = null;
        target.refreshLayout = null;

        // Removing the listeners stops the anonymous listeners, which hold the activity, from
        // calling into it after unbind.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
        viewLlSelectAll.setOnClickListener(null);
        viewLlSelectAll = null;
    }
}
