/*
 * Binds TodayHomeworkListFragment's empty-state layout, list and refresh layout from its root view
 * by id, and unbind clears them. Each lookup throws if the id is absent or the view has another
 * type.
 */
package com.torletia.teacher.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class TodayHomeworkListFragment_ViewBinding implements Unbinder {
  private TodayHomeworkListFragment target;

  public TodayHomeworkListFragment_ViewBinding(TodayHomeworkListFragment target, View source) {
    this.target = target;

    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TodayHomeworkListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.rlEmpty = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
