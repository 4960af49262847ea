/*
 * Connects ReciteReadHomeworkFragment's fields to the views of its layout and routes clicks on the
 * share button and the detail row to onViewClicked. The constructor fills each field from the root
 * view. unbind, which the fragment calls from onDestroyView, clears the fields again along with
 * both click listeners.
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

public class ReciteReadHomeworkFragment_ViewBinding implements Unbinder {
  private ReciteReadHomeworkFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View viewBtShare;

  private View viewRlDetail;

  public ReciteReadHomeworkFragment_ViewBinding(final ReciteReadHomeworkFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type. A broken layout therefore fails at bind time instead of leaving a null field.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.gdReadOk = Utils.findRequiredViewAsType(source, R.id.gd_read_ok, "field 'gdReadOk'", MyGridView.class);
    target.llReadOk = Utils.findRequiredViewAsType(source, R.id.ll_read_ok, "field 'llReadOk'", LinearLayout.class);
    target.gdReadOkNo = Utils.findRequiredViewAsType(source, R.id.gd_read_ok_no, "field 'gdReadOkNo'", MyGridView.class);
    target.llReadOkNo = Utils.findRequiredViewAsType(source, R.id.ll_read_ok_no, "field 'llReadOkNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    viewBtShare = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked, which then tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rlDetail' and method 'onViewClicked'");
    target.rlDetail = Utils.castView(view, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    viewRlDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_CompleteStudent, "field 'tvCompleteStudent'", TextView.class);
    target.tvUnCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_unCompleteStudent, "field 'tvUnCompleteStudent'", TextView.class);
  }

  @Override
  public void unbind() {
    ReciteReadHomeworkFragment target = this.target;
    // A second unbind throws, which is why the fragment nulls its Unbinder after calling it.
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

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // click handlers.
    viewBtShare.setOnClickListener(null);
    viewBtShare = null;
    viewRlDetail.setOnClickListener(null);
    viewRlDetail = null;
  }
}
