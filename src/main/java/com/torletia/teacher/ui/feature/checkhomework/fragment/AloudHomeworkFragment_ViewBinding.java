/*
 * Binds AloudHomeworkFragment's views. The constructor finds each id in the source view, assigns
 * the fragment's fields and routes clicks on bt_share and rl_detail to onViewClicked. The fragment
 * calls this from onCreateView, and unbind, called from onDestroyView, clears the fields and click
 * listeners again.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;
import com.torletia.teacher.widget.MyGridView;

public class AloudHomeworkFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private AloudHomeworkFragment target;
    /**
     * Kept only so unbind can detach the click listener it set.
     */
    private View btShareView;
    private View rlDetailView;

    public AloudHomeworkFragment_ViewBinding(AloudHomeworkFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, so the
        // layout must contain every one of these ids.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.gdReadOk = Utils.findRequiredViewAsType(source, R.id.gd_read_ok, "field 'gdReadOk'", MyGridView.class);
        target.llReadOk = Utils.findRequiredViewAsType(source, R.id.ll_read_ok, "field 'llReadOk'", LinearLayout.class);
        target.gdReadOkNo = Utils.findRequiredViewAsType(source, R.id.gd_read_ok_no, "field 'gdReadOkNo'", MyGridView.class);
        target.llReadOkNo = Utils.findRequiredViewAsType(source, R.id.ll_read_ok_no, "field 'llReadOkNo'", LinearLayout.class);
        // One lookup serves both the field and the listener, and castView checks the type before
        // assigning.
        View view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
        target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
        btShareView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, before
        // onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvUnCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_unCompleteStudent, "field 'tvUnCompleteStudent'", TextView.class);
        target.tvCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_CompleteStudent, "field 'tvCompleteStudent'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.rl_detail, "field 'rlDetail' and method 'onViewClicked'");
        target.rlDetail = Utils.castView(view2, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
        rlDetailView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AloudHomeworkFragment target = this.target;
        // A second call throws, which is why the fragment nulls its Unbinder after calling it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the fragment from holding destroyed views.
        target.tvDate = null;
        target.tvContent = null;
        target.gdReadOk = null;
        target.llReadOk = null;
        target.gdReadOkNo = null;
        target.llReadOkNo = null;
        target.btShare = null;
        target.tvUnCompleteStudent = null;
        target.tvCompleteStudent = null;
        target.rlDetail = null;

        // Removing the listeners keeps the views from holding a reference back to the fragment.
        btShareView.setOnClickListener(null);
        btShareView = null;
        rlDetailView.setOnClickListener(null);
        rlDetailView = null;
    }
}
