/*
 * ButterKnife binding for SettingActivity. The constructor looks up each view in the layout,
 * stores the ones the activity declares as fields, and attaches a debounced click listener to each
 * tappable row that forwards to onViewClicked. Clickable views are kept in private fields so
 * unbind can detach their listeners; unbind also nulls the activity's view fields and works only
 * once.
 */
package com.torletia.teacher.ui.feature.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View llAboutView;

  private View btLoginOutView;

  private View llChangePwdView;

  private View llClearCacheView;

  private View llVersionUpdateView;

  private View llBackView;

  private View llUserAgreementView;

  private View llUserPrivacyView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'll_about' and method 'onViewClicked'");
    target.ll_about = Utils.castView(view, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    llAboutView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_loginOut, "field 'bt_loginOut' and method 'onViewClicked'");
    target.bt_loginOut = Utils.castView(view, R.id.bt_loginOut, "field 'bt_loginOut'", Button.class);
    btLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "field 'll_change_pwd' and method 'onViewClicked'");
    target.ll_change_pwd = Utils.castView(view, R.id.ll_change_pwd, "field 'll_change_pwd'", LinearLayout.class);
    llChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'll_clear_cache' and method 'onViewClicked'");
    target.ll_clear_cache = Utils.castView(view, R.id.ll_clear_cache, "field 'll_clear_cache'", LinearLayout.class);
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get a typed lookup and no listener.
    target.tv_cacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cacheSize, "field 'tv_cacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_version_update, "field 'll_version_update' and method 'onViewClicked'");
    target.ll_version_update = Utils.castView(view, R.id.ll_version_update, "field 'll_version_update'", LinearLayout.class);
    llVersionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The agreement and privacy rows have no field on the activity; they are looked up only to
    // receive clicks.
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "method 'onViewClicked'");
    llUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_privacy, "method 'onViewClicked'");
    llUserPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_about = null;
    target.bt_loginOut = null;
    target.ll_change_pwd = null;
    target.ll_clear_cache = null;
    target.tv_cacheSize = null;
    target.ll_version_update = null;
    target.tv_version = null;
    target.llBack = null;
    target.tvTitle = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held by these
    // views.
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    btLoginOutView.setOnClickListener(null);
    btLoginOutView = null;
    llChangePwdView.setOnClickListener(null);
    llChangePwdView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    llVersionUpdateView.setOnClickListener(null);
    llVersionUpdateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llUserAgreementView.setOnClickListener(null);
    llUserAgreementView = null;
    llUserPrivacyView.setOnClickListener(null);
    llUserPrivacyView = null;
  }
}
