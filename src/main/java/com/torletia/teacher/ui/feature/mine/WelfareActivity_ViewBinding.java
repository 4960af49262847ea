/*
 * Wires a WelfareActivity's back row and title text view to its fields, then releases them.
 * Construction looks up both views in the given root view. unbind clears the fields and the click
 * listener.
 */
package com.torletia.teacher.ui.feature.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class WelfareActivity_ViewBinding implements Unbinder {
  private WelfareActivity target;

  private View viewLlBack;

  public WelfareActivity_ViewBinding(WelfareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelfareActivity_ViewBinding(final WelfareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener sends clicks on the back row to onViewClicked and drops repeat
    // clicks that arrive almost at once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WelfareActivity target = this.target;
    // Unbind may run only once: target is set to null first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
