/*
 * Binds ExplainActivity's back row and WebView fields from the source view, which defaults to the
 * window's decor view, and clears both fields on unbind. No click listeners are set here, because
 * the activity attaches its own in initView.
 */
package com.torletia.teacher.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class ExplainActivity_ViewBinding implements Unbinder {
  private ExplainActivity target;

  public ExplainActivity_ViewBinding(ExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExplainActivity_ViewBinding(ExplainActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    ExplainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.webview = null;
  }
}
