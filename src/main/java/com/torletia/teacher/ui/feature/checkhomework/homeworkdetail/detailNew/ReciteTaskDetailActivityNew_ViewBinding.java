/*
 * Wires ReciteTaskDetailActivityNew to its layout in the ButterKnife style. The constructor finds
 * each required view by id and stores it in the activity's bound fields. It gives the share
 * button, the detail row and the back row a debouncing listener that forwards to onViewClicked.
 * unbind clears every field and listener, and it may run only once per binding.
 */
package com.torletia.teacher.ui.feature.checkhomework.homeworkdetail.detailNew;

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

public class ReciteTaskDetailActivityNew_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ReciteTaskDetailActivityNew target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the activity fields
     * are cleared.
     */
    private View viewBtShare;
    private View viewRlDetail;
    private View viewLlBack;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public ReciteTaskDetailActivityNew_ViewBinding(ReciteTaskDetailActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReciteTaskDetailActivityNew_ViewBinding(final ReciteTaskDetailActivityNew target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.gdReadOk = Utils.findRequiredViewAsType(source, R.id.gd_read_ok, "field 'gdReadOk'", MyGridView.class);
        target.llReadOk = Utils.findRequiredViewAsType(source, R.id.ll_read_ok, "field 'llReadOk'", LinearLayout.class);
        target.gdReadOkNo = Utils.findRequiredViewAsType(source, R.id.gd_read_ok_no, "field 'gdReadOkNo'", MyGridView.class);
        target.llReadOkNo = Utils.findRequiredViewAsType(source, R.id.ll_read_ok_no, "field 'llReadOkNo'", LinearLayout.class);
        // Each clickable view is found once, cast into its field, saved for unbind, and then given
        // its listener.
        view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
        target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
        viewBtShare = view;
        // DebouncingOnClickListener drops clicks that come too close together; doClick hands the
        // view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rlDetail' and method 'onViewClicked'");
        target.rlDetail = Utils.castView(view, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
        viewRlDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_CompleteStudent, "field 'tvCompleteStudent'", TextView.class);
        target.tvUnCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_unCompleteStudent, "field 'tvUnCompleteStudent'", TextView.class);
        target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_taskType, "field 'tvTaskType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ReciteTaskDetailActivityNew target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvContent = null;
        target.gdReadOk = null;
        target.llReadOk = null;
        target.gdReadOkNo = null;
        target.llReadOkNo = null;
        target.btShare = null;
        target.rlDetail = null;
        target.tvCompleteStudent = null;
        target.tvUnCompleteStudent = null;
        target.tvTaskType = null;
        target.llBack = null;
        target.tvTitle = null;

        // Listeners are removed from the saved views, so those views no longer hold the activity
        // through the anonymous listeners.
        viewBtShare.setOnClickListener(null);
        viewBtShare = null;
        viewRlDetail.setOnClickListener(null);
        viewRlDetail = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
