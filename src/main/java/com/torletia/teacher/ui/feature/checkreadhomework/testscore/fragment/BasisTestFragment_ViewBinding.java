/*
 * Binds the views of a BasisTestFragment layout to the fragment's fields and sends share-button
 * clicks to its onViewClicked method. The constructor looks up each required id in the source view
 * tree and checks its type, so a missing or mistyped view fails at bind time rather than later. It
 * keeps the share button on its own so that unbind can remove that button's click listener. unbind
 * clears every bound field and may run only once.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class BasisTestFragment_ViewBinding implements Unbinder {
    private BasisTestFragment target;

    /**
     * Held here because unbind nulls target.btShare before it removes the click listener, so the
     * listener must be reachable without the fragment's field.
     */
    private View btShareView;

    @UiThread
    public BasisTestFragment_ViewBinding(final BasisTestFragment target, View source) {
        this.target = target;

        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
        target.llReadOkNo = Utils.findRequiredViewAsType(source, R.id.ll_read_ok_no, "field 'llReadOkNo'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
        target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
        btShareView = view;
        // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTestAvgScore = Utils.findRequiredViewAsType(source, R.id.tv_testAvgScore, "field 'tvTestAvgScore'", TextView.class);
        target.tvTestCount = Utils.findRequiredViewAsType(source, R.id.tv_testCount, "field 'tvTestCount'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoStudent = Utils.findRequiredViewAsType(source, R.id.tv_no_student, "field 'tvNoStudent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasisTestFragment target = this.target;
        // A null target means unbind already ran. Clearing it before the field resets makes any
        // second call throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBookName = null;
        target.llReadOkNo = null;
        target.btShare = null;
        target.tvTestAvgScore = null;
        target.tvTestCount = null;
        target.tvDate = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.tvNoStudent = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the
        // button no longer keeps the fragment reachable.
        btShareView.setOnClickListener(null);
        btShareView = null;
    }
}
