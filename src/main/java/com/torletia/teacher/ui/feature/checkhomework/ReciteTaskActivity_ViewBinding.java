/*
 * Connects ReciteTaskActivity's view fields to views found under a source view, and sends clicks
 * on four of those views to the activity's onViewClicked. The constructor fills the activity's
 * fields and keeps its own reference to each clickable view. unbind reverses both steps: it clears
 * the fields and removes the listeners. unbind may run only once, because a second call finds
 * target null and throws IllegalStateException.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torletia.teacher.R;

public class ReciteTaskActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, then null; the null value is how unbind detects that it
   * has already run.
   */
  private ReciteTaskActivity target;

  /**
   * Holds the clickable view separately from the activity's field, so unbind can remove its
   * listener after the field has been nulled. The other three View fields below do the same.
   */
  private View llClassView;

  private View tvTodayHomeworkView;

  private View tvContinuousHomeworkView;

  private View llBackView;

  public ReciteTaskActivity_ViewBinding(ReciteTaskActivity target) {
    // The activity's window decor view serves as the root for finding every id.
    this(target, target.getWindow().getDecorView());
  }

  public ReciteTaskActivity_ViewBinding(final ReciteTaskActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error that ButterKnife raises when the id is missing
    // under source or the view is not of the requested type.
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    View view;
    // The view is looked up untyped and then cast, so the plain View can be kept for listener
    // removal while the field receives the LinearLayout type.
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    llClassView = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until the main
    // thread runs its posted re-enable, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method; the activity must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.sliding_tab_layout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'sliding_tab_layout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_todayHomework, "field 'tvTodayHomework' and method 'onViewClicked'");
    target.tvTodayHomework = Utils.castView(view, R.id.tv_todayHomework, "field 'tvTodayHomework'", TextView.class);
    tvTodayHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ContinuousHomework, "field 'tvContinuousHomework' and method 'onViewClicked'");
    target.tvContinuousHomework = Utils.castView(view, R.id.tv_ContinuousHomework, "field 'tvContinuousHomework'", TextView.class);
    tvContinuousHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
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
    ReciteTaskActivity target = this.target;
    // Guards against a second unbind, and against unbind on a binding that was never constructed
    // with a target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else is cleared, so a repeated call stops at the check
    // above.
    this.target = null;

    target.tvClass = null;
    target.llClass = null;
    target.sliding_tab_layout = null;
    target.viewpager = null;
    target.tvTodayHomework = null;
    target.tvContinuousHomework = null;
    target.llBack = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    llClassView.setOnClickListener(null);
    llClassView = null;
    tvTodayHomeworkView.setOnClickListener(null);
    tvTodayHomeworkView = null;
    tvContinuousHomeworkView.setOnClickListener(null);
    tvContinuousHomeworkView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
