/*
 * Connects SchoolMagazineActivity's fields to views from its layout and routes clicks on the back
 * and share views to onViewClicked. The one-argument constructor searches the window's decor view,
 * and each required lookup fails with an error naming the field when the id is absent or has the
 * wrong type. unbind nulls the activity's fields and removes both click listeners, and calling it
 * a second time throws IllegalStateException.
 */
package com.torletia.teacher.ui.html5.schoolmagazine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class SchoolMagazineActivity_ViewBinding implements Unbinder {
  private SchoolMagazineActivity target;

  private View llBackView;

  private View ivShareView;

  public SchoolMagazineActivity_ViewBinding(SchoolMagazineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolMagazineActivity_ViewBinding(final SchoolMagazineActivity target, View source) {
    this.target = target;

    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores further taps until its debounce resets, then calls
    // onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolMagazineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind stops at the check above instead of
    // touching the already cleared views.
    this.target = null;

    target.rlContainer = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivShare = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
