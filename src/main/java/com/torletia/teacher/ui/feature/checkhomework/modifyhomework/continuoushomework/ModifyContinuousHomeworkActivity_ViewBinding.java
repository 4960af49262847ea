/*
 * Looks up each annotated view of ModifyContinuousHomeworkActivity in a source view and assigns it
 * to the matching field. It routes clicks on the save, end-time and back views to onViewClicked
 * through DebouncingOnClickListener. It keeps those three views so unbind can later remove their
 * listeners and clear the target's fields.
 */
package com.torletia.teacher.ui.feature.checkhomework.modifyhomework.continuoushomework;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;
import com.torletia.teacher.widget.MyGridView;

public class ModifyContinuousHomeworkActivity_ViewBinding implements Unbinder {
  private ModifyContinuousHomeworkActivity target;

  /**
   * Each of the three view fields holds one clickable view whose listener unbind must remove.
   */
  private View view7f0804b4;

  private View view7f080460;

  private View view7f080212;

  public ModifyContinuousHomeworkActivity_ViewBinding(ModifyContinuousHomeworkActivity target) {
    // Uses the window's decor view, so lookups search the whole activity view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyContinuousHomeworkActivity_ViewBinding(final ModifyContinuousHomeworkActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into the message.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0804b4 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so rapid taps
    // reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f080460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f080212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyContinuousHomeworkActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvSave = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.gridView = null;
    target.scrollView = null;
    target.tvCount = null;
    target.llBack = null;
    target.tvTitle = null;

    // Removing the listeners drops the anonymous listener objects that still reference the
    // activity.
    view7f0804b4.setOnClickListener(null);
    view7f0804b4 = null;
    view7f080460.setOnClickListener(null);
    view7f080460 = null;
    view7f080212.setOnClickListener(null);
    view7f080212 = null;
  }
}
