/*
 * Connects YesterdayLoginFragment's four view fields to views found by id in the given root and
 * clears them on unbind. Binding happens once in the constructor, and unbind may run only once,
 * leaving those fields null.
 */
package com.torletia.teacher.ui.feature.studentlogin.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletia.teacher.R;
import com.torletia.teacher.widget.MyGridView;

public class YesterdayLoginFragment_ViewBinding implements Unbinder {
  private YesterdayLoginFragment target;

  public YesterdayLoginFragment_ViewBinding(YesterdayLoginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the quoted field in the error.
    target.gdLoginNo = Utils.findRequiredViewAsType(source, R.id.gd_login_no, "field 'gdLoginNo'", MyGridView.class);
    target.tvUnloginStudent = Utils.findRequiredViewAsType(source, R.id.tv_unloginStudent, "field 'tvUnloginStudent'", TextView.class);
    target.gdLoginOk = Utils.findRequiredViewAsType(source, R.id.gd_login_ok, "field 'gdLoginOk'", MyGridView.class);
    target.tvLoginStudent = Utils.findRequiredViewAsType(source, R.id.tv_loginStudent, "field 'tvLoginStudent'", TextView.class);
  }

  @Override
  public void unbind() {
    YesterdayLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of clearing twice.
    this.target = null;

    target.gdLoginNo = null;
    target.tvUnloginStudent = null;
    target.gdLoginOk = null;
    target.tvLoginStudent = null;
  }
}
