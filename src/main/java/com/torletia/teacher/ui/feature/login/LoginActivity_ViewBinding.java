/*
 * Binds the login layout's views to LoginActivity's fields and routes all four clickable views to
 * onViewClicked through debouncing listeners. The constructor looks up each view by id and throws
 * if a required view is missing or has the wrong type. unbind reverses this by nulling the
 * activity's fields and detaching the listeners. It can run only once, because target is null
 * afterwards.
 */
package com.torletia.teacher.ui.feature.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Kept only so that unbind can remove its listener; the other three view fields exist for the
   * same reason.
   */
  private View viewClearAccount;

  private View viewClearPwd;

  private View viewLogin;

  private View viewKefu;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    // The description names both the field and the method, so an error about a missing view says
    // what depended on it.
    view = Utils.findRequiredView(source, R.id.iv_clear_account, "field 'ivClearAccount' and method 'onViewClicked'");
    target.ivClearAccount = Utils.castView(view, R.id.iv_clear_account, "field 'ivClearAccount'", ImageView.class);
    viewClearAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "field 'ivClearPwd' and method 'onViewClicked'");
    target.ivClearPwd = Utils.castView(view, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
    viewClearPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_ui_confirm = Utils.findRequiredViewAsType(source, R.id.tv_ui_confirm, "field 'tv_ui_confirm'", TextView.class);
    target.ll_dialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'll_dialog'", LinearLayoutCompat.class);
    // tv_kefu has a listener but no activity field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here instead of touching the view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.ivClearAccount = null;
    target.etPassword = null;
    target.ivClearPwd = null;
    target.btLogin = null;
    target.tv_version_name = null;
    target.tv_message = null;
    target.tv_ui_confirm = null;
    target.ll_dialog = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes that captured target.
    viewClearAccount.setOnClickListener(null);
    viewClearAccount = null;
    viewClearPwd.setOnClickListener(null);
    viewClearPwd = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
  }
}
