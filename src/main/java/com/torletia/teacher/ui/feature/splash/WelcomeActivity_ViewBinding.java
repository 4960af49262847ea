/*
 * Binds WelcomeActivity's banner and enter button by id from a root view; with the one-argument
 * constructor, that root is the window's decor view. A missing id fails at bind time with an
 * exception that names the field. unbind clears both fields and the target, so a second call
 * throws IllegalStateException.
 */
package com.torletia.teacher.ui.feature.splash;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.torletia.teacher.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bt_enter = Utils.findRequiredViewAsType(source, R.id.bt_enter, "field 'bt_enter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.bt_enter = null;
  }
}
