/*
 * Binds the views of a ChallengeTestFragment layout to the fragment's fields, including its
 * IRecyclerView list and the tvTest view shown when the list is empty. The share button's clicks
 * are sent to onViewClicked. The constructor checks that each required id exists and has the
 * expected type. unbind clears all nine bound fields and detaches the share listener, and it must
 * run at most once.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

public class ChallengeTestFragment_ViewBinding implements Unbinder {
    private ChallengeTestFragment target;

    /**
     * Kept apart from target.btShare because unbind clears that field before it removes the click
     * listener.
     */
    private View btShareView;

    @UiThread
    public ChallengeTestFragment_ViewBinding(final ChallengeTestFragment target, View source) {
        this.target = target;

        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
        target.llReadOk = Utils.findRequiredViewAsType(source, R.id.ll_read_ok, "field 'llReadOk'", LinearLayout.class);
        target.llReadOkNo = Utils.findRequiredViewAsType(source, R.id.ll_read_ok_no, "field 'llReadOkNo'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
        target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
        btShareView = view;
        // Repeat clicks in quick succession are dropped, so onViewClicked runs once per tap burst
        // and opens a single share popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTestAvgScore = Utils.findRequiredViewAsType(source, R.id.tv_testAvgScore, "field 'tvTestAvgScore'", TextView.class);
        target.tvTestCount = Utils.findRequiredViewAsType(source, R.id.tv_testCount, "field 'tvTestCount'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.irecyclerView = Utils.findRequiredViewAsType(source, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
        target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChallengeTestFragment target = this.target;
        // target is nulled first, so a second unbind call finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBookName = null;
        target.llReadOk = null;
        target.llReadOkNo = null;
        target.btShare = null;
        target.tvTestAvgScore = null;
        target.tvTestCount = null;
        target.tvDate = null;
        target.irecyclerView = null;
        target.tvTest = null;

        // Detaching the listener removes the anonymous class's hold on the fragment after the
        // bindings are cleared.
        btShareView.setOnClickListener(null);
        btShareView = null;
    }
}
