/*
 * Connects MyHoneyActivity to its layout. The constructor looks up six required views by id, casts
 * each one to its field type and stores it on the activity. It also gives the back view and the
 * right toolbar view debounced click listeners that forward to onViewClicked. unbind later clears
 * those fields and listeners.
 */
package com.torletia.teacher.ui.feature.mine.myaidou;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

public class MyHoneyActivity_ViewBinding implements Unbinder {
  private MyHoneyActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View llBackView;

  private View toolbarRightView;

  public MyHoneyActivity_ViewBinding(MyHoneyActivity target) {
    // With no source view given, lookups start at the window's decor view and so cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyHoneyActivity_ViewBinding(final MyHoneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The listener passes along the clicked view, so onViewClicked can tell the two buttons apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.irecyclerView = Utils.findRequiredViewAsType(source, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.tvAidouNum = Utils.findRequiredViewAsType(source, R.id.tv_aidou_num, "field 'tvAidouNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyHoneyActivity target = this.target;
    // target is set to null before anything else, so a second call to unbind throws instead of
    // clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.irecyclerView = null;
    target.tvAidouNum = null;
    target.tvToolbarRight = null;
    target.rlEmpty = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
