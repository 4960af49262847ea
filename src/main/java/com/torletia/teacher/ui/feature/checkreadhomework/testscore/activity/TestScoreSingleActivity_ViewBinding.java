/*
 * Connects the activity's annotated fields to the views of its layout and sends taps on the back
 * row to onViewClicked. The constructor looks up every view from the source, and unbind releases
 * them again. Each lookup throws when the id is missing or the view has another type, and the
 * error message names the field.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class TestScoreSingleActivity_ViewBinding implements Unbinder {
  private TestScoreSingleActivity target;

  private View llBackView;

  /**
   * Takes the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public TestScoreSingleActivity_ViewBinding(TestScoreSingleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestScoreSingleActivity_ViewBinding(final TestScoreSingleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops rapid repeat taps before doClick passes the event on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'rlContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TestScoreSingleActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws; dropping the fields and the
    // click listener lets the activity and its views be freed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rlContainer = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
