/*
 * Binds the three views that ReadStatusFragment uses: the constructor finds the list, the
 * empty-state layout and the warning text in the given root view by id and assigns them to the
 * fragment's fields, and unbind clears those fields and the target.
 */
package com.torletia.teacher.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

public class ReadStatusFragment_ViewBinding implements Unbinder {
  private ReadStatusFragment target;

  public ReadStatusFragment_ViewBinding(ReadStatusFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.mIRecyclerView = Utils.findRequiredViewAsType(source, R.id.irc_read_status, "field 'mIRecyclerView'", IRecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.tv_warn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tv_warn'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadStatusFragment target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIRecyclerView = null;
    target.rl_empty = null;
    target.tv_warn = null;
  }
}
