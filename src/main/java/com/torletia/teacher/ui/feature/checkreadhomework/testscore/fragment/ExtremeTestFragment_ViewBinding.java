/*
 * Binds ExtremeTestFragment's view fields to the views with matching ids in the inflated layout.
 * It routes bt_share clicks to onViewClicked through a DebouncingOnClickListener. unbind nulls
 * those fields and removes the click listener, and it may be called only once per binding.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

public class ExtremeTestFragment_ViewBinding implements Unbinder {
  private ExtremeTestFragment target;

  /**
   * The share button is kept here so that unbind can remove its click listener.
   */
  private View view7f080090;

  public ExtremeTestFragment_ViewBinding(final ExtremeTestFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in the error.
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    target.llReadOk = Utils.findRequiredViewAsType(source, R.id.ll_read_ok, "field 'llReadOk'", LinearLayout.class);
    target.llReadOkNo = Utils.findRequiredViewAsType(source, R.id.ll_read_ok_no, "field 'llReadOkNo'", LinearLayout.class);
    View view;
    // The share button is looked up once and used both for the btShare field and for the click
    // wiring.
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    view7f080090 = view;
    // The debouncing listener drops a click that follows another too quickly, so onViewClicked is
    // not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTestAvgScore = Utils.findRequiredViewAsType(source, R.id.tv_testAvgScore, "field 'tvTestAvgScore'", TextView.class);
    target.tvTestCount = Utils.findRequiredViewAsType(source, R.id.tv_testCount, "field 'tvTestCount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.irecyclerView = Utils.findRequiredViewAsType(source, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtremeTestFragment target = this.target;
    // A second unbind finds target already null and throws.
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

    // Removing the listener means the button no longer holds a reference back to the fragment.
    view7f080090.setOnClickListener(null);
    view7f080090 = null;
  }
}
