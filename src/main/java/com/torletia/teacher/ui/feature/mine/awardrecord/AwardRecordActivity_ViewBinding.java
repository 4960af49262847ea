/*
 * Binds AwardRecordActivity's four views and its back-icon click to the activity, and undoes this
 * on unbind. The one-argument constructor searches the window's decor view. Each required lookup
 * throws if its id is not in the layout. unbind clears the fields and the listener and may run
 * only once.
 */
package com.torletia.teacher.ui.feature.mine.awardrecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

public class AwardRecordActivity_ViewBinding implements Unbinder {
  private AwardRecordActivity target;

  private View viewIvBack;

  public AwardRecordActivity_ViewBinding(AwardRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AwardRecordActivity_ViewBinding(final AwardRecordActivity target, View source) {
    this.target = target;

    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.irecyclerView = Utils.findRequiredViewAsType(source, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.tvNoArticle = Utils.findRequiredViewAsType(source, R.id.tv_no_article, "field 'tvNoArticle'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    // The back icon has no field; its view is kept in viewIvBack only so unbind can remove the
    // listener.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AwardRecordActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.irecyclerView = null;
    target.tvNoArticle = null;
    target.rl3 = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
