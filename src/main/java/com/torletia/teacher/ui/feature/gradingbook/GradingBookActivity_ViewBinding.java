/*
 * Connects a GradingBookActivity to its layout. Each annotated field is looked up by id in the
 * source view and cast to its declared type. Five of those views also get click listeners that
 * forward to the activity's onViewClicked. The constructor must run before the activity touches
 * any of these fields. unbind reverses the work, nulling the fields and detaching the listeners so
 * the views no longer reference the activity. A missing id or a wrong view type fails during
 * binding rather than on later use.
 */
package com.torletia.teacher.ui.feature.gradingbook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class GradingBookActivity_ViewBinding implements Unbinder {
  private GradingBookActivity target;

  /**
   * Each of these five fields keeps a clickable view so unbind can remove its listener; only the
   * two-argument constructor sets them.
   */
  private View rlAllClickView;

  private View rlGradeClickView;

  private View llSearchClickView;

  private View llBackClickView;

  private View llClassClickView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's content.
   */
  public GradingBookActivity_ViewBinding(GradingBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GradingBookActivity_ViewBinding(final GradingBookActivity target, View source) {
    this.target = target;

    View view;
    target.ll_cate = Utils.findRequiredViewAsType(source, R.id.ll_cate, "field 'll_cate'", LinearLayout.class);
    // The view is found once, cast into the field and kept for its listener; the description
    // string names both the field and the method, so a missing view reports both in its error.
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rl_all' and method 'onViewClicked'");
    target.rl_all = Utils.castView(view, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    rlAllClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap reaches onViewClicked once; all five views pass the clicked view to
    // that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grade, "field 'rl_grade' and method 'onViewClicked'");
    target.rl_grade = Utils.castView(view, R.id.rl_grade, "field 'rl_grade'", RelativeLayout.class);
    rlGradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    llClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GradingBookActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cate = null;
    target.rl_all = null;
    target.rl_grade = null;
    target.tv_all = null;
    target.tv_grade = null;
    target.v1 = null;
    target.v2 = null;
    target.rlEmpty = null;
    target.ll_search = null;
    target.llBack = null;
    target.tvClass = null;
    target.llClass = null;
    target.rvList = null;
    target.refreshLayout = null;

    // Listeners are cleared before the stored views are dropped, because the anonymous listeners
    // capture the activity and would otherwise keep it reachable from the views.
    rlAllClickView.setOnClickListener(null);
    rlAllClickView = null;
    rlGradeClickView.setOnClickListener(null);
    rlGradeClickView = null;
    llSearchClickView.setOnClickListener(null);
    llSearchClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    llClassClickView.setOnClickListener(null);
    llClassClickView = null;
  }
}
