package com.torletia.teacher.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

/**
 * Connects the empty placeholder, the list and the refresh layout of
 * ContinuousHomeworkListFragment.
 */
public class ContinuousHomeworkListFragment_ViewBinding implements Unbinder {
  private ContinuousHomeworkListFragment target;

  public ContinuousHomeworkListFragment_ViewBinding(ContinuousHomeworkListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContinuousHomeworkListFragment target = this.target;
    // A second unbind throws. The target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
