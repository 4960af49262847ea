/*
 * ButterKnife binding for TestScoreActivity. The constructor looks up each required view by id
 * under a root view and stores it in the activity's field. It gives the three tab labels and the
 * back area debouncing click listeners that all call onViewClicked. unbind nulls those fields,
 * removes the listeners and drops the target, so calling it a second time throws.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class TestScoreActivity_ViewBinding implements Unbinder {
  private TestScoreActivity target;

  private View tvType1View;

  private View tvType2View;

  private View tvType3View;

  private View llBackView;

  public TestScoreActivity_ViewBinding(TestScoreActivity target) {
    // With no root given, the window's decor view is searched, so the content layout must already
    // be set. findRequiredView fails if any id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public TestScoreActivity_ViewBinding(final TestScoreActivity target, View view) {
    this.target = target;

    View view1;
    // The description string appears in the error that findRequiredView raises when the id is not
    // found.
    view1 = Utils.findRequiredView(view, R.id.tv_type1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = Utils.castView(view1, R.id.tv_type1, "field 'tvType1'", TextView.class);
    this.tvType1View = view1;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being dispatched, which limits double taps.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_type2, "field 'tvType2' and method 'onViewClicked'");
    target.tvType2 = Utils.castView(view1, R.id.tv_type2, "field 'tvType2'", TextView.class);
    this.tvType2View = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view1 = Utils.findRequiredView(view, R.id.tv_type3, "field 'tvType3' and method 'onViewClicked'");
    target.tvType3 = Utils.castView(view1, R.id.tv_type3, "field 'tvType3'", TextView.class);
    this.tvType3View = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view1 = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view1, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    this.llBackView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // The pager and the title are bound without listeners, so unbind only needs to null their
    // fields.
    target.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TestScoreActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.viewpager = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.tvTitle = null;

    // The listeners are cleared so the views stop referring to the old activity through their
    // anonymous handlers.
    this.llBackView.setOnClickListener(null);
    this.llBackView = null;
    this.tvType1View.setOnClickListener(null);
    this.tvType1View = null;
    this.tvType2View.setOnClickListener(null);
    this.tvType2View = null;
    this.tvType3View.setOnClickListener(null);
    this.tvType3View = null;

  }
}
