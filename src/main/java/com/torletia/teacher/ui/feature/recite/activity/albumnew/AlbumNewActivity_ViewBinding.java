/*
 * Wires AlbumNewActivity's back control, header text views, cover image and chapter RecyclerView
 * to views under a root, and sends back clicks to onViewClicked. unbind clears every field and the
 * click listener, and fails if called twice.
 */
package com.torletia.teacher.ui.feature.recite.activity.albumnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class AlbumNewActivity_ViewBinding implements Unbinder {
  private AlbumNewActivity target;

  private View llBackView;

  public AlbumNewActivity_ViewBinding(AlbumNewActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumNewActivity_ViewBinding(final AlbumNewActivity target, View source) {
    this.target = target;

    View view;
    // The back view is found once for both the field and the listener, and kept in llBackView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id or a wrong view type throws IllegalStateException naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.irecyclerView = Utils.findRequiredViewAsType(source, R.id.irecyclerView, "field 'irecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlbumNewActivity target = this.target;
    // Fails on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvNum = null;
    target.ivIcon = null;
    target.irecyclerView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
