/*
 * Connects CheckReadingDetailActivity's annotated fields to views looked up by id under a source
 * view, and sends clicks on the back button, share button and top row to onViewClicked. unbind
 * undoes all of this once, clearing the fields and detaching the three click listeners. The
 * activity's layout must already be in place when this object is built, because each lookup
 * requires its view to exist.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class CheckReadingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind fails on this.
   */
  private CheckReadingDetailActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View llBackClickView;

  private View btShareClickView;

  private View llTopClickView;

  public CheckReadingDetailActivity_ViewBinding(CheckReadingDetailActivity target) {
    // Uses the window's decor view as the root of every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CheckReadingDetailActivity_ViewBinding(final CheckReadingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, so a missing view points to what
    // needs it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    btShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    target.llReadOk = Utils.findRequiredViewAsType(source, R.id.ll_read_ok, "field 'llReadOk'", LinearLayout.class);
    target.llReadOkNo = Utils.findRequiredViewAsType(source, R.id.ll_read_ok_no, "field 'llReadOkNo'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_CompleteStudent, "field 'tvCompleteStudent'", TextView.class);
    target.tvUnCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_unCompleteStudent, "field 'tvUnCompleteStudent'", TextView.class);
    target.rvList1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'rvList1'", RecyclerView.class);
    target.tvReadingStudent = Utils.findRequiredViewAsType(source, R.id.tv_readingStudent, "field 'tvReadingStudent'", TextView.class);
    target.llReading = Utils.findRequiredViewAsType(source, R.id.ll_reading, "field 'llReading'", LinearLayout.class);
    target.rvList2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rvList2'", RecyclerView.class);
    target.rvList3 = Utils.findRequiredViewAsType(source, R.id.rv_list3, "field 'rvList3'", RecyclerView.class);
    target.ll_action_in = Utils.findRequiredViewAsType(source, R.id.ll_action_in, "field 'll_action_in'", LinearLayout.class);
    target.tv_action_in = Utils.findRequiredViewAsType(source, R.id.tv_action_in, "field 'tv_action_in'", TextView.class);
    target.img_action_in = Utils.findRequiredViewAsType(source, R.id.img_action_in, "field 'img_action_in'", ImageView.class);
    target.ll_action_not = Utils.findRequiredViewAsType(source, R.id.ll_action_not, "field 'll_action_not'", LinearLayout.class);
    target.tv_action_not = Utils.findRequiredViewAsType(source, R.id.tv_action_not, "field 'tv_action_not'", TextView.class);
    target.img_action_not = Utils.findRequiredViewAsType(source, R.id.img_action_not, "field 'img_action_not'", ImageView.class);
    // The top row has no field of its own; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'onViewClicked'");
    llTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckReadingDetailActivity target = this.target;
    // Clears target first, so a second call throws instead of touching fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.btShare = null;
    target.tvBookName = null;
    target.llReadOk = null;
    target.llReadOkNo = null;
    target.tvDate = null;
    target.tvCompleteStudent = null;
    target.tvUnCompleteStudent = null;
    target.rvList1 = null;
    target.tvReadingStudent = null;
    target.llReading = null;
    target.rvList2 = null;
    target.rvList3 = null;
    target.ll_action_in = null;
    target.tv_action_in = null;
    target.img_action_in = null;
    target.ll_action_not = null;
    target.tv_action_not = null;
    target.img_action_not = null;

    // Removing the listeners stops the views from holding on to the activity after unbinding.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    btShareClickView.setOnClickListener(null);
    btShareClickView = null;
    llTopClickView.setOnClickListener(null);
    llTopClickView = null;
  }
}
