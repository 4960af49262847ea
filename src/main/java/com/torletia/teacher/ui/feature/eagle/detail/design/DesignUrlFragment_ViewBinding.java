/*
 * Connects DesignUrlFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the matching field and routes bt_download clicks to onViewClicked, while
 * unbind undoes all of it.
 */
package com.torletia.teacher.ui.feature.eagle.detail.design;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class DesignUrlFragment_ViewBinding implements Unbinder {
  private DesignUrlFragment target;

  /**
   * Keeps the clicked view so unbind can detach its listener.
   */
  private View view7f080082;

  public DesignUrlFragment_ViewBinding(final DesignUrlFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail when a view with that id is missing or has another type, instead
    // of leaving the field null.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.bt_download, "field 'btDownload' and method 'onViewClicked'");
    target.btDownload = Utils.castView(view, R.id.bt_download, "field 'btDownload'", Button.class);
    view7f080082 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DesignUrlFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.webView = null;
    target.btDownload = null;

    view7f080082.setOnClickListener(null);
    view7f080082 = null;
  }
}
