/*
 * Connects TodayLoginFragment's four view fields to views found by id in the given root and clears
 * them again on unbind. The constructor fills the fields, and unbind may run only once, after
 * which those fields are null.
 */
package com.torletia.teacher.ui.feature.studentlogin.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletia.teacher.R;
import com.torletia.teacher.widget.MyGridView;

public class TodayLoginFragment_ViewBinding implements Unbinder {
  private TodayLoginFragment target;

  public TodayLoginFragment_ViewBinding(TodayLoginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.gdLoginNo = Utils.findRequiredViewAsType(source, R.id.gd_login_no, "field 'gdLoginNo'", MyGridView.class);
    target.tvUnloginStudent = Utils.findRequiredViewAsType(source, R.id.tv_unloginStudent, "field 'tvUnloginStudent'", TextView.class);
    target.gdLoginOk = Utils.findRequiredViewAsType(source, R.id.gd_login_ok, "field 'gdLoginOk'", MyGridView.class);
    target.tvLoginStudent = Utils.findRequiredViewAsType(source, R.id.tv_loginStudent, "field 'tvLoginStudent'", TextView.class);
  }

  @Override
  public void unbind() {
    TodayLoginFragment target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gdLoginNo = null;
    target.tvUnloginStudent = null;
    target.gdLoginOk = null;
    target.tvLoginStudent = null;
  }
}
