/*
 * Wires the poetry-choosing screen's views into its activity and sends their clicks to a single
 * handler, then undoes this. The constructor finds each required view in the source tree and casts
 * it into the matching activity field. It also attaches a debouncing click listener to each
 * clickable view that forwards to onViewClicked. Utils throws when an id is missing or has the
 * wrong type, so the layout must already be set when this is built. unbind clears the fields and
 * listeners and may run only once.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class ChoosePoetryActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; setting it to null afterwards marks the binding
   * as cleared.
   */
  private ChoosePoetryActivity target;

  /**
   * These view references exist only so unbind can remove their click listeners; ll_search,
   * tv_definite and tv_grade_all have no activity field, so these are their only handles.
   */
  private View llBackView;

  private View rbGrade1View;

  private View rbGrade2View;

  private View rbGrade3View;

  private View llSearchView;

  private View tvDefiniteView;

  private View tvGradeAllView;

  public ChoosePoetryActivity_ViewBinding(ChoosePoetryActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePoetryActivity_ViewBinding(final ChoosePoetryActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field-only bindings: no click handler, and the view's type is checked against the given
    // class.
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_bar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'll_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_grade1, "field 'rb_grade1' and method 'onViewClicked'");
    target.rb_grade1 = Utils.castView(view, R.id.rb_grade1, "field 'rb_grade1'", RadioButton.class);
    rbGrade1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_grade2, "field 'rb_grade2' and method 'onViewClicked'");
    target.rb_grade2 = Utils.castView(view, R.id.rb_grade2, "field 'rb_grade2'", RadioButton.class);
    rbGrade2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_grade3, "field 'rb_grade3' and method 'onViewClicked'");
    target.rb_grade3 = Utils.castView(view, R.id.rb_grade3, "field 'rb_grade3'", RadioButton.class);
    rbGrade3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only binding: no activity field is set, so this view is reachable later only through
    // llSearchView.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_definite, "method 'onViewClicked'");
    tvDefiniteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grade_all, "method 'onViewClicked'");
    tvGradeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePoetryActivity target = this.target;
    // target is nulled right after this check, so any second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.et_input = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.ll_bar = null;
    target.rb_grade1 = null;
    target.rb_grade2 = null;
    target.rb_grade3 = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rbGrade1View.setOnClickListener(null);
    rbGrade1View = null;
    rbGrade2View.setOnClickListener(null);
    rbGrade2View = null;
    rbGrade3View.setOnClickListener(null);
    rbGrade3View = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvDefiniteView.setOnClickListener(null);
    tvDefiniteView = null;
    tvGradeAllView.setOnClickListener(null);
    tvGradeAllView = null;
  }
}
