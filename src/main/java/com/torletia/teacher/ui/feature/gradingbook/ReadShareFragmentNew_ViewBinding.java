/*
 * Binds the fragment's list, refresh layout and empty-state view by id from the given root view,
 * and nulls them again in unbind. With no click bindings, unbinding only clears fields, and a
 * second unbind throws IllegalStateException because target is already null.
 */
package com.torletia.teacher.ui.feature.gradingbook;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class ReadShareFragmentNew_ViewBinding implements Unbinder {
  private ReadShareFragmentNew target;

  /**
   * source must be the inflated fragment layout holding all three ids, or binding fails at once.
   */
  public ReadShareFragmentNew_ViewBinding(ReadShareFragmentNew target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReadShareFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
  }
}
