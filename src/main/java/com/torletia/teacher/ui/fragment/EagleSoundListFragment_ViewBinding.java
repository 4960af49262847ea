/*
 * Fills EagleSoundListFragment's empty-view and RecyclerView fields from the inflated layout by
 * id, throwing if either is missing, and sets them back to null on unbind.
 */
package com.torletia.teacher.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class EagleSoundListFragment_ViewBinding implements Unbinder {
  private EagleSoundListFragment target;

  public EagleSoundListFragment_ViewBinding(EagleSoundListFragment target, View source) {
    this.target = target;

    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EagleSoundListFragment target = this.target;
    // The target check makes unbind single-use: after the first call target is null, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.recyclerView = null;
  }
}
