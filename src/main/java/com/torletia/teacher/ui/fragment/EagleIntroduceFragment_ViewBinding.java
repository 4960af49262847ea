/*
 * Looks up the empty view, WebView and ScrollView by id in the inflated layout and stores them in
 * EagleIntroduceFragment's fields. unbind clears those fields and its own target. Each lookup
 * throws if the id is absent or the view is of another type.
 */
package com.torletia.teacher.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class EagleIntroduceFragment_ViewBinding implements Unbinder {
  private EagleIntroduceFragment target;

  public EagleIntroduceFragment_ViewBinding(EagleIntroduceFragment target, View source) {
    this.target = target;

    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    EagleIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    target.rlEmpty = null;
    target.webView = null;
    target.scrollView = null;
  }
}
