/*
 * Connects PrizeActivity's annotated fields to views found in its window and sends taps on the
 * back, balance and exchange rows to onViewClicked. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the activity. unbind clears those fields and the
 * listeners, and may run only once.
 */
package com.torletia.teacher.ui.feature.mine.prize;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

public class PrizeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private PrizeActivity target;

    /**
     * Kept so unbind can remove the click listeners after the activity's fields are cleared.
     */
    private View llBackView;
    private View llAidouView;
    private View llExchangeView;

    public PrizeActivity_ViewBinding(PrizeActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be in place
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PrizeActivity_ViewBinding(final PrizeActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and is used in the exception thrown
        // when the id is not found.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
            // Drops a click that arrives right after another, before the earlier one is released
            // on the main thread.
            view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click binding use a combined lookup-and-cast call.
        target.tvAidouNum = Utils.findRequiredViewAsType(source, R.id.tv_aidou_num, "field 'tvAidouNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_aidou, "field 'llAidou' and method 'onViewClicked'");
        target.llAidou = Utils.castView(view, R.id.ll_aidou, "field 'llAidou'", LinearLayout.class);
        llAidouView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exchange, "field 'llExchange' and method 'onViewClicked'");
        target.llExchange = Utils.castView(view, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);
        llExchangeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.irecyclerView = Utils.findRequiredViewAsType(source, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    public void unbind() {
        PrizeActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.llBack = null;
            target.tvAidouNum = null;
            target.llAidou = null;
            target.llExchange = null;
            target.irecyclerView = null;
            target.iv = null;
            target.rlEmpty = null;
            target.tvTitle = null;
            // The anonymous listeners capture the activity, so removing them drops those
            // references from the views.
            this.llBackView.setOnClickListener(null);
            this.llBackView = null;
            this.llAidouView.setOnClickListener(null);
            this.llAidouView = null;
            this.llExchangeView.setOnClickListener(null);
            this.llExchangeView = null;
        }
    }
}
