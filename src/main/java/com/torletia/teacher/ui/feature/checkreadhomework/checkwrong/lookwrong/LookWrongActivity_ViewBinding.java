/*
 * Binds eight views of a LookWrongActivity into its fields and sends clicks on four of them to the
 * activity's onViewClicked, which switches on the view id. The one-argument constructor searches
 * the activity's window decor view. The two-argument constructor looks up each view by id and
 * fails if any is missing or has the wrong type. The four clickable views are also kept here, so
 * that unbind can detach their listeners after nulling the activity's fields. The activity
 * reference is cleared first, so a second unbind throws.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.lookwrong;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.torletia.teacher.R;

public class LookWrongActivity_ViewBinding implements Unbinder {
    private LookWrongActivity target;

    /**
     * Kept only so unbind can remove the click listeners, since the activity's fields are already
     * null by then.
     */
    private View llBackView;
    private View btLatestView;
    private View btNextView;
    private View btBackView;

    public LookWrongActivity_ViewBinding(LookWrongActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LookWrongActivity_ViewBinding(LookWrongActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click listener, and the description names both
        // for the missing-view error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before passing the view on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager view is bound without a click listener; paging is driven from the activity.
        target.roll_checkwrong = Utils.findRequiredViewAsType(source, R.id.roll_checkwrong, "field 'roll_checkwrong'", RollPagerView.class);
        view = Utils.findRequiredView(source, R.id.bt_latest, "field 'bt_latest' and method 'onViewClicked'");
        target.bt_latest = Utils.castView(view, R.id.bt_latest, "field 'bt_latest'", Button.class);
        btLatestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onViewClicked'");
        target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
        btNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_back, "field 'bt_back' and method 'onViewClicked'");
        target.bt_back = Utils.castView(view, R.id.bt_back, "field 'bt_back'", Button.class);
        btBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field is named tv_index but is bound to the tv_topic_index id.
        target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_topic_index, "field 'tv_index'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LookWrongActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.roll_checkwrong = null;
        target.bt_latest = null;
        target.bt_next = null;
        target.bt_back = null;
        target.tv_index = null;
        target.tvTitle = null;
        target.pbProgress = null;

        // Listeners are removed through the saved views because the target's fields were nulled
        // above.
        llBackView.setOnClickListener(null);
        llBackView = null;
        btLatestView.setOnClickListener(null);
        btLatestView = null;
        btNextView.setOnClickListener(null);
        btNextView = null;
        btBackView.setOnClickListener(null);
        btBackView = null;
    }
}
