/*
 * Connects WorkPublishActivity's annotated fields and click method to its layout. The constructor
 * looks each view up by id in the given root, which defaults to the window's decor view, and
 * assigns it to the activity. The back row, publish button and class label get click listeners
 * that forward to onViewClicked. unbind reverses this by nulling the fields and removing those
 * listeners.
 */
package com.torletia.teacher.ui.feature.workpublish;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class WorkPublishActivity_ViewBinding implements Unbinder {
  private WorkPublishActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View llBackClickView;

  private View publishWorkClickView;

  private View classClickView;

  public WorkPublishActivity_ViewBinding(WorkPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkPublishActivity_ViewBinding(final WorkPublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_publish_work, "field 'tv_publish_work' and method 'onViewClicked'");
    target.tv_publish_work = Utils.castView(view, R.id.tv_publish_work, "field 'tv_publish_work'", TextView.class);
    publishWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.switch_auto = Utils.findRequiredViewAsType(source, R.id.switch_auto, "field 'switch_auto'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    classClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkPublishActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.et_content = null;
    target.tv_publish_work = null;
    target.tv_date = null;
    target.switch_auto = null;
    target.tvClass = null;
    target.llClass = null;
    target.tvTitle = null;

    // Detaching the listeners releases their references to the activity.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    publishWorkClickView.setOnClickListener(null);
    publishWorkClickView = null;
    classClickView.setOnClickListener(null);
    classClickView = null;
  }
}
