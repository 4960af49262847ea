/*
 * Connects ChangePwdActivity to its layout. The constructor finds each bound view in the source
 * view, casts it into the matching activity field and attaches click listeners that forward to
 * onViewClicked; unbind reverses all of this. The button and the back row are also kept in this
 * object so their listeners can be removed later. The one-argument constructor uses the window's
 * decor view as the source.
 */
package com.torletia.teacher.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View bt_submitView;

  private View llBackView;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.et_pwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'et_pwd1'", EditText.class);
    target.et_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
    target.et_pwd3 = Utils.findRequiredViewAsType(source, R.id.et_pwd3, "field 'et_pwd3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onViewClicked'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    bt_submitView = view;
    // Each click is passed on through doClick, so both views reach the same onViewClicked, which
    // then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // unbind may run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pwd1 = null;
    target.et_pwd2 = null;
    target.et_pwd3 = null;
    target.bt_submit = null;
    target.llBack = null;

    // Listeners are removed before the held views are dropped, so the views no longer point back
    // at the activity.
    bt_submitView.setOnClickListener(null);
    bt_submitView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
