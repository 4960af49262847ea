/*
 * Binds the activity's flBody and tabLayout fields to views found by id, by default searched in
 * the window's decor view, and clears them again on unbind.
 */
package com.torletia.teacher.ui.newversion.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.torletia.teacher.R;

public class MainActivity_new_ViewBinding implements Unbinder {
  private MainActivity_new target;

  public MainActivity_new_ViewBinding(MainActivity_new target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_new_ViewBinding(MainActivity_new target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the field.
    target.flBody = Utils.findRequiredViewAsType(source, R.id.fl_body, "field 'flBody'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity_new target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBody = null;
    target.tabLayout = null;
  }
}
