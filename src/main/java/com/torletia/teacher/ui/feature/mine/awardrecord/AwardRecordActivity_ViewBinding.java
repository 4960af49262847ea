package com.torletia.teacher.ui.feature.mine.awardrecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

/**
 * Looks up the four layout fields from the source root and sends iv_back clicks to onViewClicked.
 * unbind clears all of them.
 */
public class AwardRecordActivity_ViewBinding implements Unbinder {
  private AwardRecordActivity target;

  private View viewIvBack;

  public AwardRecordActivity_ViewBinding(AwardRecordActivity target) {
    // The decor view is only a valid lookup root once the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public AwardRecordActivity_ViewBinding(final AwardRecordActivity target, View source) {
    this.target = target;

    target.rl = c_2.c(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.irecyclerView = c_2.c(source, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.tvNoArticle = c_2.c(source, R.id.tv_no_article, "field 'tvNoArticle'", TextView.class);
    target.rl3 = c_2.c(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    // iv_back is the only view given a listener here. It is kept in a field so unbind can detach
    // that listener.
    View view = c_2.b(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AwardRecordActivity target = this.target;
    // A second unbind call throws instead of returning quietly.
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
