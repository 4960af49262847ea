/*
 * Connects PublishBookActivity's annotated fields to the views in its layout and sends clicks on
 * four of those views to onViewClicked, with unbind undoing all of it. The constructor looks up
 * each view by id, casts it to the field's type and assigns it. For the four clickable views it
 * also keeps the view and attaches a debouncing listener. unbind clears every field and listener,
 * and it works only once per binding.
 */
package com.torletia.teacher.ui.feature.gradingbook.publishbook;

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

public class PublishBookActivity_ViewBinding implements Unbinder {
  private PublishBookActivity target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View rlAllView;
  private View rlGradeView;
  private View llSearchView;
  private View llBackView;

  /**
   * Binds against the window's decor view, so the content view must already be set when this runs.
   */
  public PublishBookActivity_ViewBinding(PublishBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is a required one: a missing id, or a view of the wrong class, fails with
   * the description string given in the call.
   */
  public PublishBookActivity_ViewBinding(final PublishBookActivity target, View source) {
    this.target = target;

    target.ll_cate = Utils.findRequiredViewAsType(source, R.id.ll_cate, "field 'll_cate'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rl_all' and method 'onViewClicked'");
    target.rl_all = Utils.castView(view, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    rlAllView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grade, "field 'rl_grade' and method 'onViewClicked'");
    target.rl_grade = Utils.castView(view, R.id.rl_grade, "field 'rl_grade'", RelativeLayout.class);
    rlGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    // v1 and v2 are plain Views, so no cast is needed.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PublishBookActivity target = this.target;
    // A second call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cate = null;
    target.rl_all = null;
    target.rl_grade = null;
    target.tv_all = null;
    target.tv_grade = null;
    target.v1 = null;
    target.v2 = null;
    target.ll_search = null;
    target.llBack = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;

    // The listeners are anonymous classes that capture target, so removing them stops these views
    // from keeping the activity reachable after unbinding.
    rlAllView.setOnClickListener(null);
    rlAllView = null;
    rlGradeView.setOnClickListener(null);
    rlGradeView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
