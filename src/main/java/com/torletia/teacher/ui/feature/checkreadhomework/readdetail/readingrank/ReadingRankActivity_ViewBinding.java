/*
 * ButterKnife binding for ReadingRankActivity. The constructor looks up each annotated view,
 * stores it in the activity's fields, and routes clicks on ll_back and bt_share to onViewClicked
 * through DebouncingOnClickListener. unbind reverses this. The two clickable views are also kept
 * in fields of their own, so unbind can clear their listeners after the activity's fields are
 * nulled.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readdetail.readingrank;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

public class ReadingRankActivity_ViewBinding implements Unbinder {
  private ReadingRankActivity target;

  private View llBackView;

  private View btShareView;

  public ReadingRankActivity_ViewBinding(ReadingRankActivity target) {
    // Uses the window's decor view as the search root, so every required id must exist somewhere
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReadingRankActivity_ViewBinding(final ReadingRankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, and castView
    // checks the view's type before it is assigned.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.irecyclerView = Utils.findRequiredViewAsType(source, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    btShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadingRankActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvBookName = null;
    target.tvDate = null;
    target.irecyclerView = null;
    target.rlEmpty = null;
    target.btShare = null;
    target.tvTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    btShareView.setOnClickListener(null);
    btShareView = null;
  }
}
