/*
 * Connects DataReportDetailsActivity to its layout. The constructor finds each bound view by id
 * under a root view, stores it in the matching activity field, and routes clicks on the back row
 * to onViewClicked. unbind undoes both steps. It can run only once, because it clears its stored
 * target.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.torletia.teacher.R;

public class DataReportDetailsActivity_ViewBinding implements Unbinder {
  private DataReportDetailsActivity target;

  private View llBackView;

  public DataReportDetailsActivity_ViewBinding(DataReportDetailsActivity target) {
    // Uses the window's decor view as the root, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public DataReportDetailsActivity_ViewBinding(final DataReportDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img_url = Utils.findRequiredViewAsType(source, R.id.img_url, "field 'img_url'", ImageView.class);
    target.tv_bookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tv_bookName'", TextView.class);
    target.tv_record_generation_desc = Utils.findRequiredViewAsType(source, R.id.tv_record_generation_desc, "field 'tv_record_generation_desc'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_participation = Utils.findRequiredViewAsType(source, R.id.tv_participation, "field 'tv_participation'", TextView.class);
    target.tv_average = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tv_average'", TextView.class);
    target.tv_notes_count = Utils.findRequiredViewAsType(source, R.id.tv_notes_count, "field 'tv_notes_count'", TextView.class);
    target.tv_number_of_notes = Utils.findRequiredViewAsType(source, R.id.tv_number_of_notes, "field 'tv_number_of_notes'", TextView.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    target.chart_current_class = Utils.findRequiredViewAsType(source, R.id.chart_current_class, "field 'chart_current_class'", RadarChart.class);
    target.chart_grade_average = Utils.findRequiredViewAsType(source, R.id.chart_grade_average, "field 'chart_grade_average'", RadarChart.class);
    target.chart_best_grade = Utils.findRequiredViewAsType(source, R.id.chart_best_grade, "field 'chart_best_grade'", RadarChart.class);
    View view;
    // The back row is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DataReportDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so any later call fails the check above.
    this.target = null;

    target.tvTitle = null;
    target.img_url = null;
    target.tv_bookName = null;
    target.tv_record_generation_desc = null;
    target.tv_count = null;
    target.tv_participation = null;
    target.tv_average = null;
    target.tv_notes_count = null;
    target.tv_number_of_notes = null;
    target.tv_class_name = null;
    target.chart_current_class = null;
    target.chart_grade_average = null;
    target.chart_best_grade = null;

    // Removing the listener drops the view's last link to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
