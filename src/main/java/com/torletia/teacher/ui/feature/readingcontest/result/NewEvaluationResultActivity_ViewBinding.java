/*
 * Connects NewEvaluationResultActivity to its layout. Each required view is found under the given
 * root and stored in the activity's package-visible fields. The back button, title and top bar
 * each get a debouncing listener that forwards to onViewClicked. unbind must run only once: it
 * nulls every field, detaches the three listeners and drops the activity reference.
 */
package com.torletia.teacher.ui.feature.readingcontest.result;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class NewEvaluationResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private NewEvaluationResultActivity target;

  private View viewLlBack;

  private View viewTvTitle;

  /**
   * ll_top has no field in the activity; this reference exists only so unbind can detach its
   * listener.
   */
  private View viewLlTop;

  public NewEvaluationResultActivity_ViewBinding(NewEvaluationResultActivity target) {
    // Binds against the decor view, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public NewEvaluationResultActivity_ViewBinding(final NewEvaluationResultActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException at bind time, naming
    // the field that needed it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only stored; none of them gets a listener.
    target.tvAvgScore = Utils.findRequiredViewAsType(source, R.id.tv_avgScore, "field 'tvAvgScore'", TextView.class);
    target.tvCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_completeStudent, "field 'tvCompleteStudent'", TextView.class);
    target.tvUnCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_unCompleteStudent, "field 'tvUnCompleteStudent'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rv_book_search = Utils.findRequiredViewAsType(source, R.id.rv_book_search, "field 'rv_book_search'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.coordinator_layout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinator_layout'", CoordinatorLayout.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.ll_massage = Utils.findRequiredViewAsType(source, R.id.ll_massage, "field 'll_massage'", LinearLayoutCompat.class);
    // Bound only for its click. The activity handles this id by expanding the app bar.
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'onViewClicked'");
    viewLlTop = view;
    // The debouncing wrapper lets one click through and ignores another until the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewEvaluationResultActivity target = this.target;
    // Clearing twice throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvAvgScore = null;
    target.tvCompleteStudent = null;
    target.tvUnCompleteStudent = null;
    target.tv_message = null;
    target.rvList = null;
    target.rv_book_search = null;
    target.refreshLayout = null;
    target.coordinator_layout = null;
    target.app_bar_layout = null;
    target.ll_massage = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    // Detached like the other two, so the top bar no longer calls into the activity after unbind.
    viewLlTop.setOnClickListener(null);
    viewLlTop = null;
  }
}
