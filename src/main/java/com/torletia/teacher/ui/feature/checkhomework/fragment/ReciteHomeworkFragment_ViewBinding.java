/*
 * Binds ReciteHomeworkFragment to its layout with ButterKnife: the constructor finds each view by
 * id, casts it to the field type and stores it on the fragment, and gives the share button and the
 * detail row click listeners that call onViewClicked. unbind reverses this by nulling the same
 * fields and removing both listeners, and it can run only once per binding.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;
import com.torletia.teacher.widget.MyGridView;

public class ReciteHomeworkFragment_ViewBinding implements Unbinder {
    private ReciteHomeworkFragment target;

    /**
     * The two clickable views, kept so unbind can remove their listeners.
     */
    private View view7f080090;
    private View view7f080336;

    @UiThread
    public ReciteHomeworkFragment_ViewBinding(final ReciteHomeworkFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, naming the quoted field in the message.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.gdReadOk = Utils.findRequiredViewAsType(source, R.id.gd_read_ok, "field 'gdReadOk'", MyGridView.class);
        target.llReadOk = Utils.findRequiredViewAsType(source, R.id.ll_read_ok, "field 'llReadOk'", LinearLayout.class);
        target.gdReadOkNo = Utils.findRequiredViewAsType(source, R.id.gd_read_ok_no, "field 'gdReadOkNo'", MyGridView.class);
        target.llReadOkNo = Utils.findRequiredViewAsType(source, R.id.ll_read_ok_no, "field 'llReadOkNo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
        target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
        view7f080090 = view;
        // DebouncingOnClickListener ignores a click that follows too closely after an accepted
        // one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Setting a listener also makes rlDetail clickable, which holds until
        // returnReciteTaskDetail sets it from the completed-student list.
        view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rlDetail' and method 'onViewClicked'");
        target.rlDetail = Utils.castView(view, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
        view7f080336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_CompleteStudent, "field 'tvCompleteStudent'", TextView.class);
        target.tvUnCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_unCompleteStudent, "field 'tvUnCompleteStudent'", TextView.class);
    }

    @Override
    public void unbind() {
        ReciteHomeworkFragment target = this.target;
        // A second call throws, which is why the fragment nulls its unbinder after unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as used before any field is touched.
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

        // Removing the listeners stops the views from keeping the fragment reachable through them.
        view7f080090.setOnClickListener(null);
        view7f080090 = null;
        view7f080336.setOnClickListener(null);
        view7f080336 = null;
    }
}
