/*
 * Connects ShuXieDuFragment's list and refresh-layout fields to their views. Binding throws if
 * either id is missing from the layout or has another type. unbind clears both fields, and throws
 * if it is called a second time.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class ShuXieDuFragment_ViewBinding implements Unbinder {
  private ShuXieDuFragment target;

  public ShuXieDuFragment_ViewBinding(ShuXieDuFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShuXieDuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
