/*
 * Connects AlbumActivity's annotated fields to its views. It finds each required view by id in the
 * root view, casts it to the field's type, and gives the three clickable views a debouncing
 * listener that forwards to onViewClicked. Those three views are kept in fields so unbind can
 * detach their listeners. unbind clears every field and listener, and it throws if called a second
 * time.
 */
package com.torletia.teacher.ui.feature.recite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  private View view7f080212;

  private View view7f080472;

  private View view7f0804c1;

  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The quoted description goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f080212 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive right after one it has
    // accepted, which stops double taps from running onViewClicked twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view7f080472 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    view7f0804c1 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlbumActivity target = this.target;
    // Clearing target at the first unbind makes this check throw on any second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.viewpager = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvNum = null;
    target.ivIcon = null;
    target.tvIntroduce = null;
    target.tvShow = null;

    // Removing the listeners drops the views' references back to the activity once the bindings
    // are cleared.
    view7f080212.setOnClickListener(null);
    view7f080212 = null;
    view7f080472.setOnClickListener(null);
    view7f080472 = null;
    view7f0804c1.setOnClickListener(null);
    view7f0804c1 = null;
  }
}
