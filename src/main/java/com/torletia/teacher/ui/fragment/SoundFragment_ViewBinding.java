/*
 * Binds SoundFragment's tab layout and pager from its root view by id, and unbind clears both
 * fields; because unbind also clears the target, a second call throws IllegalStateException.
 */
package com.torletia.teacher.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torletia.teacher.R;
import com.torletia.teacher.widget.ChildViewPager;

public class SoundFragment_ViewBinding implements Unbinder {
  private SoundFragment target;

  public SoundFragment_ViewBinding(SoundFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ChildViewPager.class);
  }

  @Override
  public void unbind() {
    SoundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpDetail = null;
  }
}
