/*
 * Connects ModifyHomeworkActivity's annotated fields to views found by id. The one-argument
 * constructor searches the window's decor view; the two-argument one searches a given root. Clicks
 * on the class row and the save button go to onViewClicked through debouncing listeners. unbind
 * clears the fields and listeners and works only once.
 */
package com.torletia.teacher.ui.feature.checkhomework.modifyhomework;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class ModifyHomeworkActivity_ViewBinding implements Unbinder {
  private ModifyHomeworkActivity target;

  private View llClassView;

  private View tvSaveView;

  public ModifyHomeworkActivity_ViewBinding(ModifyHomeworkActivity target) {
    // The layout must already be set on the window, because required lookups fail when a view id
    // is not found under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyHomeworkActivity_ViewBinding(final ModifyHomeworkActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    // Looked up once, then used both for the field and for the listener, and kept in llClassView
    // so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    llClassView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyHomeworkActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvClass = null;
    target.llClass = null;
    target.tvDate = null;
    target.etContent = null;
    target.tvSave = null;

    // Detaching the listeners drops the references to target that the anonymous listeners hold.
    llClassView.setOnClickListener(null);
    llClassView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
