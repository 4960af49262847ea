/*
 * Binds the views of EvaluationResultActivity to its fields, sends clicks to its onViewClicked,
 * and later clears them. The constructor finds each required view under the given root and stores
 * it. The back button and the title each get a debouncing click listener. unbind must then run
 * exactly once: it nulls the fields and removes both listeners.
 */
package com.torletia.teacher.ui.feature.readingcontest.result;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.torletia.teacher.R;

public class EvaluationResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards means the binding has been cleared.
   */
  private EvaluationResultActivity target;

  /**
   * Kept only so unbind can detach the back view's listener after the field is nulled.
   */
  private View viewLlBack;

  private View viewTvTitle;

  public EvaluationResultActivity_ViewBinding(EvaluationResultActivity target) {
    // Uses the window's decor view as root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationResultActivity_ViewBinding(final EvaluationResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing, and
    // castView throws when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled, so a double tap calls onViewClicked once.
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
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvAvgScore = Utils.findRequiredViewAsType(source, R.id.tv_avgScore, "field 'tvAvgScore'", TextView.class);
    target.tvCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_completeStudent, "field 'tvCompleteStudent'", TextView.class);
    target.tvUnCompleteStudent = Utils.findRequiredViewAsType(source, R.id.tv_unCompleteStudent, "field 'tvUnCompleteStudent'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvaluationResultActivity target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.banner = null;
    target.tvAvgScore = null;
    target.tvCompleteStudent = null;
    target.tvUnCompleteStudent = null;
    target.rvList = null;
    target.rlEmpty = null;
    target.refreshLayout = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
  }
}
