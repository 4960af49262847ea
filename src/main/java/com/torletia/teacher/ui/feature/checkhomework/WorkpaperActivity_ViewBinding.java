/*
 * Binds WorkpaperActivity's six view fields from a source view and routes clicks on the back row
 * and the see-all view to onViewClicked. The see-all view has no field on the activity, so only
 * this class holds it, which lets unbind remove its listener. unbind clears the fields and both
 * listeners, and a second call throws IllegalStateException.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class WorkpaperActivity_ViewBinding implements Unbinder {
  private WorkpaperActivity target;

  private View llBackView;

  private View tvSeeAllView;

  public WorkpaperActivity_ViewBinding(WorkpaperActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WorkpaperActivity_ViewBinding(final WorkpaperActivity target, View source) {
    this.target = target;

    View view;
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
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_avg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'tv_avg'", TextView.class);
    target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    target.tv_unfinished = Utils.findRequiredViewAsType(source, R.id.tv_unfinished, "field 'tv_unfinished'", TextView.class);
    // This lookup fills no field; it only attaches the click listener, and its error text names
    // just the method.
    view = Utils.findRequiredView(source, R.id.tv_see_all, "method 'onViewClicked'");
    tvSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkpaperActivity target = this.target;
    // A second unbind stops here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tv_info = null;
    target.tv_avg = null;
    target.tv_complete = null;
    target.tv_unfinished = null;

    // Detaching both listeners stops clicks from reaching the activity after its fields are
    // cleared.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSeeAllView.setOnClickListener(null);
    tvSeeAllView = null;
  }
}
