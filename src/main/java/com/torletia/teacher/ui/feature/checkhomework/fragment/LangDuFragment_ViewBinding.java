/*
 * Finds rv_list and refreshLayout in the fragment's view and assigns them to its fields, failing
 * if either is missing or of the wrong type. unbind nulls both fields and may be called only once;
 * a second call throws IllegalStateException.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class LangDuFragment_ViewBinding implements Unbinder {
  private LangDuFragment target;

  public LangDuFragment_ViewBinding(LangDuFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LangDuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
