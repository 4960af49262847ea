/*
 * Connects NewReadingContestDetailActivity's fields to views in its layout and routes clicks on
 * ll_back and btn_test to onViewClicked. The one-argument constructor searches the window's decor
 * view. The two-argument constructor looks up each id under source and fails when a view is
 * missing or has the wrong type. unbind clears every bound field and both click listeners, and a
 * second call throws IllegalStateException.
 */
package com.torletia.teacher.ui.feature.readingcontest.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.torletia.teacher.R;

public class NewReadingContestDetailActivity_ViewBinding implements Unbinder {
  private NewReadingContestDetailActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View llBackView;

  private View btnTestView;

  public NewReadingContestDetailActivity_ViewBinding(NewReadingContestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewReadingContestDetailActivity_ViewBinding(final NewReadingContestDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // The description names both the field and the method, so a lookup failure message covers both
    // uses of ll_back.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener applies its own rapid-click guard before onViewClicked, which then
    // applies the SingleClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'onViewClicked'");
    target.btnTest = Utils.castView(view, R.id.btn_test, "field 'btnTest'", Button.class);
    btnTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.tv_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tv_detail_title'", TextView.class);
    target.tv_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tv_detail_content'", TextView.class);
    target.tv_rule_title = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tv_rule_title'", TextView.class);
    target.tv_rule_content = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'tv_rule_content'", TextView.class);
    target.web_detail_title = Utils.findRequiredViewAsType(source, R.id.web_detail_title, "field 'web_detail_title'", WebView.class);
    target.web_rule_content = Utils.findRequiredViewAsType(source, R.id.web_rule_content, "field 'web_rule_content'", WebView.class);
  }

  @Override
  public void unbind() {
    NewReadingContestDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the null check above.
    this.target = null;

    target.tvTitle = null;
    target.rlContainer = null;
    target.llBack = null;
    target.btnTest = null;
    target.banner = null;
    target.tv_sub_title = null;
    target.tv_detail_title = null;
    target.tv_detail_content = null;
    target.tv_rule_title = null;
    target.tv_rule_content = null;
    target.web_detail_title = null;
    target.web_rule_content = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    btnTestView.setOnClickListener(null);
    btnTestView = null;
  }
}
