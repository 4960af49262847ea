/*
 * Binds the category screen's back button, hint text, tab strip and pager into the activity. Back
 * and search clicks go to onViewClicked through debouncing listeners. The search view has no
 * field; its reference is kept only so unbind can remove its listener. unbind clears the fields
 * and listeners and throws if called a second time.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torletia.teacher.R;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  private View llBackView;

  private View llSearchView;

  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    // The window's decor view is the lookup root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyActivity_ViewBinding(final ClassifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field bindings; a missing id or a wrong view type throws during construction.
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tv_hint = null;
    target.slidingTabLayout = null;
    target.vp = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
