/*
 * Binds CheckInActivity's views by id and routes the clicks of eight views to its single
 * onViewClicked(View) handler. That handler must tell the sources apart by the view passed in.
 * Each clickable view is also kept in a private field so that unbind can detach its listener.
 * unbind runs once: it nulls the activity's fields, removes the listeners and drops the kept
 * views. A second call throws.
 */
package com.torletia.teacher.ui.feature.studentlogin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.torletia.teacher.R;

public class CheckInActivity_ViewBinding implements Unbinder {
  private CheckInActivity target;

  /**
   * These private references exist only so unbind can remove the click listeners it added; tv_tip
   * has no field in the activity, so tvTipView is its only reference.
   */
  private View llBackView;

  private View llClassView;

  private View tvDateView;

  private View rbClockBookView;

  private View rbClockTestView;

  private View rbCompleteView;

  private View rbNotView;

  private View tvTipView;

  @UiThread
  public CheckInActivity_ViewBinding(CheckInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInActivity_ViewBinding(final CheckInActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both fields and click sources, the view is found first and then cast, so
    // one lookup serves both the field and the listener. If the layout lacks the id, it fails with
    // an exception naming the field and method.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before forwarding to the
    // activity. Every clickable view here uses the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    llClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_clock_book, "field 'rb_clock_book' and method 'onViewClicked'");
    target.rb_clock_book = Utils.castView(view, R.id.rb_clock_book, "field 'rb_clock_book'", RadioButton.class);
    rbClockBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View, so no cast is checked.
    target.v_clock_book = Utils.findRequiredView(source, R.id.v_clock_book, "field 'v_clock_book'");
    view = Utils.findRequiredView(source, R.id.rb_clock_test, "field 'rb_clock_test' and method 'onViewClicked'");
    target.rb_clock_test = Utils.castView(view, R.id.rb_clock_test, "field 'rb_clock_test'", RadioButton.class);
    rbClockTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.v_clock_test = Utils.findRequiredView(source, R.id.v_clock_test, "field 'v_clock_test'");
    // bar_chart goes to bc and bar_chart2 goes to bc2.
    target.bc = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'bc'", BarChart.class);
    target.bc2 = Utils.findRequiredViewAsType(source, R.id.bar_chart2, "field 'bc2'", BarChart.class);
    target.tv_date1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tv_date1'", TextView.class);
    target.nested_scroll_view1 = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view1, "field 'nested_scroll_view1'", NestedScrollView.class);
    target.nested_scroll_view2 = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view2, "field 'nested_scroll_view2'", NestedScrollView.class);
    // The two lists above are IRecyclerView instances.
    target.irv_check_in = Utils.findRequiredViewAsType(source, R.id.irv_check_in, "field 'irv_check_in'", IRecyclerView.class);
    target.irv_evaluation_check = Utils.findRequiredViewAsType(source, R.id.irv_evaluation_check, "field 'irv_evaluation_check'", IRecyclerView.class);
    // The id rv_not_check_in is bound to irv_not_check_in as a plain RecyclerView, not an
    // IRecyclerView.
    target.irv_not_check_in = Utils.findRequiredViewAsType(source, R.id.rv_not_check_in, "field 'irv_not_check_in'", RecyclerView.class);
    target.ll_check_in_title = Utils.findRequiredViewAsType(source, R.id.ll_check_in_title, "field 'll_check_in_title'", LinearLayout.class);
    target.ll_not_check_in_title = Utils.findRequiredViewAsType(source, R.id.ll_not_check_in_title, "field 'll_not_check_in_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_complete, "field 'rb_complete' and method 'onViewClicked'");
    target.rb_complete = Utils.castView(view, R.id.rb_complete, "field 'rb_complete'", RadioButton.class);
    rbCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_not, "field 'rb_not' and method 'onViewClicked'");
    target.rb_not = Utils.castView(view, R.id.rb_not, "field 'rb_not'", RadioButton.class);
    rbNotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_tip only gets a click listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.tv_tip, "method 'onViewClicked'");
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInActivity target = this.target;
    // The target is nulled below, so a second unbind call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.llBack = null;
    target.tvClass = null;
    target.llClass = null;
    target.tvTitle = null;
    target.tv_date = null;
    target.rb_clock_book = null;
    target.v_clock_book = null;
    target.rb_clock_test = null;
    target.v_clock_test = null;
    target.bc = null;
    target.bc2 = null;
    target.tv_date1 = null;
    target.nested_scroll_view1 = null;
    target.nested_scroll_view2 = null;
    target.irv_check_in = null;
    target.irv_evaluation_check = null;
    target.irv_not_check_in = null;
    target.ll_check_in_title = null;
    target.ll_not_check_in_title = null;
    target.rb_complete = null;
    target.rb_not = null;

    // The listeners capture target, so each one is detached before the kept view is dropped.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    rbClockBookView.setOnClickListener(null);
    rbClockBookView = null;
    rbClockTestView.setOnClickListener(null);
    rbClockTestView = null;
    rbCompleteView.setOnClickListener(null);
    rbCompleteView = null;
    rbNotView.setOnClickListener(null);
    rbNotView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
  }
}
