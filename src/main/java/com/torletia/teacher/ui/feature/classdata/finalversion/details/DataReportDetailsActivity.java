/*
 * Shows the detail page of one reading data report. initView reads a DataReportBean.Data from the
 * launching intent, shows its image and book name, and asks the presenter for details using that
 * entry's class and grade report ids and the stored token. The presenter answers through
 * returnReportDetail, which fills the class statistics and draws up to three radar charts.
 * setRadarChart styles a chart and hands the five scores to setRadarData, which adds them in a
 * fixed order that the x-axis label formatter relies on. Error and loading callbacks do nothing on
 * this screen.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion.details;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.DataReportBean;
import com.torletia.teacher.bean.DataReportDetailsBean;

import app.media.service.PrefsHelper;

import java.util.ArrayList;

public class DataReportDetailsActivity extends BaseActivity<DataReportDetailsPresenter, DataReportDetailsModel> implements DataReportDetailsContract.View {


    /**
     * These views are assigned by DataReportDetailsActivity_ViewBinding from their ids and set
     * back to null in its unbind, so they can be used only while the binding is live.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_url)
    ImageView img_url;
    @BindView(R.id.tv_bookName)
    TextView tv_bookName;
    @BindView(R.id.tv_record_generation_desc)
    TextView tv_record_generation_desc;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_participation)
    TextView tv_participation;
    @BindView(R.id.tv_average)
    TextView tv_average;
    @BindView(R.id.tv_notes_count)
    TextView tv_notes_count;
    @BindView(R.id.tv_number_of_notes)
    TextView tv_number_of_notes;
    @BindView(R.id.tv_class_name)
    TextView tv_class_name;
    @BindView(R.id.chart_current_class)
    RadarChart chart_current_class;
    @BindView(R.id.chart_grade_average)
    RadarChart chart_grade_average;
    @BindView(R.id.chart_best_grade)
    RadarChart chart_best_grade;

    @Override
    public void initPresenter() {
        // getReportDetailRequest uses both mModel and mView, so the presenter must be linked here
        // before initView issues a request.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_report_details;
    }

    @Override
    public void initView() {
        tvTitle.setText("数据报告");
        // The key must match the one the launching screen uses; if the extra is absent, bean is
        // null and nothing loads, and an extra of another type makes this cast throw.
        DataReportBean.Data bean = (DataReportBean.Data) getIntent().getSerializableExtra("DataReportBean");
        System.out.println(bean);
        if (bean != null) {
            GlideImageLoader.loadImage(img_url, bean.getImgUrl());
            tv_bookName.setText(bean.getBookName());
            // Runs only when the intent carried a bean; the result comes back later through
            // returnReportDetail.
            mPresenter.getReportDetailRequest(bean.getClassReport(), bean.getGradeReport(), PrefsHelper.getToken());
        }
    }


    @OnClick(R.id.ll_back)
    @SingleClick
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }


    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * String.format below is called without a Locale, which this annotation silences.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void returnReportDetail(DataReportDetailsBean bean) {
        if (bean != null) {
            tv_record_generation_desc.setText(bean.getRecordGenerationDesc());
            DataReportDetailsBean.ClassDetails classDetails = bean.getClassDetails();
            if (classDetails != null) {
                tv_count.setText(String.valueOf(classDetails.getCount()));
                tv_participation.setText(String.valueOf(classDetails.getParticipation()));
                // Rounds the average to two decimals, for example 83.456 becomes "83.46".
                tv_average.setText(String.format("%.2f", classDetails.getAverage()));
                tv_notes_count.setText(String.valueOf(classDetails.getNotesCount()));
                tv_number_of_notes.setText(String.valueOf(classDetails.getNumberOfNotes()));
            }
            // The best-grade chart and class name are filled only when that block is present.
            DataReportDetailsBean.RadarChartData bestGrade = bean.getBestGrade();
            if (bestGrade != null) {
                tv_class_name.setText(bestGrade.getClassName());
                setRadarChart(chart_best_grade, bestGrade);
            }
            // setRadarChart reads scores from data at once, so these two blocks must be non-null
            // in the response.
            setRadarChart(chart_current_class, bean.getCurrentClass());
            setRadarChart(chart_grade_average, bean.getGradeAverage());

        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }


    /**
     * Styles one radar chart and loads it with the five scores in data, which must not be null.
     */
    private void setRadarChart(RadarChart chart, DataReportDetailsBean.RadarChartData data) {


        //雷达图介绍文字
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setWebLineWidth(1f);
        chart.setWebColor(Color.GRAY);
        chart.setWebLineWidthInner(1f);//中间的线宽
        chart.setWebColorInner(mContext.getResources().getColor(R.color.divider_line));//中间线的颜色
        chart.setWebAlpha(50);//网格线透明度


        YAxis yAxis = chart.getYAxis();
        yAxis.setTextColor(mContext.getResources().getColor(R.color.divider_line));
        // A zero floor keeps every radar axis starting at the centre.
        chart.getYAxis().setAxisMinimum(0);

        // With all five scores at 0, for example a class with no answers, the y-axis is turned off
        // while the empty web is still drawn.
        if (data.getKnow() == 0 && data.getRecapitulation() == 0 && data.getInference() == 0 && data.getAppreciation() == 0 && data.getCreation() == 0) {
            yAxis.setEnabled(false);
        } else {
            yAxis.setEnabled(true);
        }


        // The data is attached before animateXY so the animation has entries to run over.
        setRadarData(chart, data);

        //添加动画效果
        chart.animateXY(1400, 1400, Easing.a);


        //  配置X轴和文本显示 (雷达图文字标签)
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(mContext.getResources().getColor(R.color.text_normal_3));
        xAxis.setTextSize(9f);
        xAxis.U(10f);
        xAxis.setAxisMinimum(1f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);

        xAxis.N(true);


        // value is the position of an entry in the set built by setRadarData, so 0 through 4 label
        // know, recapitulation, inference, appreciation and creation in that order; any other
        // value gets an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "信息提取";
                } else if (value == 1) {
                    return "概括论述";
                } else if (value == 2) {
                    return "推理延展";
                } else if (value == 3) {
                    data.getAppreciation();
                    return "评价鉴赏";
                } else if (value == 4) {
                    return "应用创造";
                } else {
                    return "";
                }
            }
        });


        Legend legend = chart.getLegend();   //标签
        legend.setEnabled(false);

    }

    /**
     * Builds a single data set of five entries whose order must match the labels in setRadarChart,
     * sets it on the chart and redraws it.
     */
    private void setRadarData(RadarChart chart, DataReportDetailsBean.RadarChartData data) {
        ArrayList<RadarEntry> yVals1 = new ArrayList<>();
        yVals1.add(new RadarEntry((float) data.getKnow()));
        yVals1.add(new RadarEntry((float) data.getRecapitulation()));
        yVals1.add(new RadarEntry((float) data.getInference()));
        yVals1.add(new RadarEntry((float) data.getAppreciation()));
        yVals1.add(new RadarEntry((float) data.getCreation()));
        RadarDataSet set1 = new RadarDataSet(yVals1, "");
        set1.setColor(mContext.getResources().getColor(R.color.blue));
        set1.d1(true);
        set1.U0(true);
        set1.e1(mContext.getResources().getColor(R.color.blue));
        set1.setValueTextSize(10f);
        set1.V0(mContext.getResources().getColor(R.color.settlement_orange));
        RadarData data1 = new RadarData(set1);
        chart.setData(data1);
        // invalidate makes the chart redraw with the new data.
        chart.invalidate();


    }
}
