/*
 * Shows a class's reading check-in statistics on two tabs, each with a bar chart and a paged list:
 * book check-in, and reading evaluation. On the book tab, a radio pair switches between the list
 * of students who checked in and the list of those who did not. Requests go through the presenter
 * with a parameter map. Results come back through the returnX callbacks, which redraw a chart and
 * feed an adapter. The class id, two page counters and two progress ids are shared by every
 * request builder and response handler. initView must run first: it reads the saved token and
 * class, requests the class list used by the class popup, wires both lists, and loads page 1 of
 * the check-in data.
 */
package com.torletia.teacher.ui.feature.studentlogin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.CheckInList;
import com.torletia.teacher.bean.ClockedInBean;
import com.torletia.teacher.bean.EvaluationCheckBean;
import com.torletia.teacher.bean.NotClockedInBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.ui.feature.studentlogin.adapter.CheckInAdapter;
import com.torletia.teacher.ui.feature.studentlogin.adapter.EvaluationCheckAdapter;
import com.torletia.teacher.ui.feature.studentlogin.adapter.NotClockedInAdapter;
import com.torletia.teacher.widget.dialog.ConfirmDialog;
import com.torletia.teacher.widget.share.ClassChoosePopup;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view and as the refresh and load-more listener for both IRecyclerViews,
 * so one onRefresh and one onLoadMore serve both tabs.
 */
public class CheckInActivity extends BaseActivity<CheckInPresenter, CheckInModel> implements CheckInContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.irv_check_in)
    IRecyclerView irv_check_in;
    @BindView(R.id.irv_not_check_in)
    RecyclerView irv_not_check_in;
    @BindView(R.id.rb_complete)
    RadioButton rb_complete;
    @BindView(R.id.rb_not)
    RadioButton rb_not;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.bc)
    BarChart bc;
    @BindView(R.id.bc2)
    BarChart bc2;
    /**
     * Replaced by returnAllClass and read by the class popup; until that response arrives the list
     * is empty, so the popup shows no rows.
     */
    private List<AllClass.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    String mToken;
    private CheckInAdapter clockedInAdapter;
    private NotClockedInAdapter notClockedInAdapter;
    private EvaluationCheckAdapter evaluationCheckAdapter;
    /**
     * Each is copied from the last successful response of its tab and sent back with that tab's
     * next request; both start at 0, so the first requests send 0.
     */
    private int progressId1 = 0, progressId2 = 0;
    /**
     * Cleared and refilled by returnAllClass in the same order as mClassInfoDtoList.
     */
    private List<String> classNames = new ArrayList<>();
    private String mDefaultClassId;
    private String className;
    /**
     * 1-based page numbers for the check-in list and the evaluation list. Refresh, tab switches
     * and class changes reset them to 1; onLoadMore increments them.
     */
    private int currentPage1 = 1, currentPage2 = 1;
    private ClassChoosePopup mChooseClassWindow;
    private ChooseClassAdapter mChooseClassAdapter;
    /**
     * Row index marked as checked in the class popup; initPop sets it from ids.indexOf, which
     * gives -1 when the current class id is not found, and then no row is marked.
     */
    private int selectPosition = 0;
    /**
     * Class ids appended in the order of the returned class list, so an index here matches a row
     * in the popup; indexOf finds the first match.
     */
    private List<String> ids = new ArrayList<>();
    @BindView(R.id.nested_scroll_view1)
    NestedScrollView nested_scroll_view1;
    @BindView(R.id.nested_scroll_view2)
    NestedScrollView nested_scroll_view2;
    @BindView(R.id.rb_clock_book)
    RadioButton rb_clock_book;
    @BindView(R.id.rb_clock_test)
    RadioButton rb_clock_test;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.v_clock_book)
    View v_clock_book;
    @BindView(R.id.v_clock_test)
    View v_clock_test;
    @BindView(R.id.ll_check_in_title)
    LinearLayout ll_check_in_title;
    @BindView(R.id.ll_not_check_in_title)
    LinearLayout ll_not_check_in_title;
    @BindView(R.id.irv_evaluation_check)
    IRecyclerView irv_evaluation_check;

    /**
     * Stores the returned class list for the popup and builds the name and id lists from it in
     * list order; it reads allClass.data without a null check.
     */
    @Override
    public void returnAllClass(AllClass allClass) {
        LogUtils.logFormat("所有班级-allClass = " + allClass);
        classNames.clear();
        mClassInfoDtoList = allClass.data.classInfoDtoList;
        for (int i = 0; i < mClassInfoDtoList.size(); i++) {
            classNames.add(mClassInfoDtoList.get(i).className);
            ids.add(mClassInfoDtoList.get(i).classId);
        }
    }

    /**
     * Handles only successful responses; on failure nothing changes, so a running refresh spinner
     * or load-more footer is left as it was.
     */
    @Override
    public void returnClockedIn(BaseResponse<ClockedInBean> baseResponse) {
        LogUtils.logFormat("returnClockedIn:" + baseResponse.rspCode);
        if (baseResponse.isSuccess()) {
            progressId1 = baseResponse.data.getProgressId();
            // datas1 holds just this page; the adapter keeps the pages accumulated so far.
            datas1 = baseResponse.data.getCheckInList();
            tv_date.setText(baseResponse.data.getTitle());
            ClockedInBean.CheckInStatistics checkInStatistics = baseResponse.data.getCheckInStatistics();
            // The chart is redrawn on every page response, not only on page 1, so it always
            // reflects the latest statistics.
            setNewChartClockedIn(bc, checkInStatistics.getTotalPeople(), checkInStatistics.getCheckInNumber(), checkInStatistics.getNumberOfCompletions());
            // On page 1 an empty list hides the RecyclerView entirely; on later pages setData
            // handles an empty result by showing the end footer instead.
            if (currentPage1 == 1) {
                if (datas1.size() > 0) {
                    irv_check_in.setVisibility(View.VISIBLE);
                    setData(datas1);
                } else {
                    irv_check_in.setVisibility(View.GONE);
                }
            } else {
                setData(datas1);
            }
        }
    }

    /**
     * Same flow as returnClockedIn, but for the evaluation tab: it uses currentPage2, progressId2,
     * chart bc2 and setData2.
     */
    @Override
    public void returnEvaluationCheck(BaseResponse<EvaluationCheckBean> baseResponse) {
        if (baseResponse.isSuccess()) {
            tv_date1.setText(baseResponse.data.getTitle());
            progressId2 = baseResponse.data.getProgressId();
            datas2 = baseResponse.data.getCheckInList();
            setNewEvaluationCheck(bc2, baseResponse.data.getTotalPeople(), baseResponse.data.getTotal());
            if (currentPage2 == 1) {
                if (datas2.size() > 0) {
                    irv_evaluation_check.setVisibility(View.VISIBLE);
                    setData2(datas2);
                } else {
                    irv_evaluation_check.setVisibility(View.GONE);
                }
            } else {
                setData2(datas2);
            }
        }
    }

    /**
     * Builds a new adapter on each response and does no paging, so the whole not-checked-in list
     * arrives in one call; the count is drawn into chart bc, which is the chart the check-in
     * statistics also use.
     */
    @Override
    public void returnNotClockedIn(BaseResponse<NotClockedInBean> baseResponse) {
        if (baseResponse.isSuccess()) {
            setNewNotChartClockedIn(bc, baseResponse.data.getTotalPeople(), baseResponse.data.getNotClockedInTotal());
            irv_not_check_in.setLayoutManager(new LinearLayoutManager(mContext));
            notClockedInAdapter = new NotClockedInAdapter(mContext, baseResponse.data.getNotClockedInList());
            // Nested scrolling is turned off so this list scrolls with the enclosing
            // NestedScrollView instead of by itself.
            irv_not_check_in.setNestedScrollingEnabled(false);
            irv_not_check_in.setHasFixedSize(true);
            irv_not_check_in.setFocusable(false);
            irv_not_check_in.setAdapter(notClockedInAdapter);
        }
    }

    /**
     * Draws one bar at x = 0 for the evaluation count, with a dashed limit line at the class size.
     * The second data set has a single zero-height entry and a formatter that returns an empty
     * string, so it adds only a legend entry in the limit line's color. Example: totalPeople 40
     * and total 25 give a y-axis from 0 to 44, a dashed line at 40 with a label ending in 40, and
     * a bar labelled 25 with a count suffix.
     */
    private void setNewEvaluationCheck(BarChart bc, int totalPeople, int total) {
        setLegend(bc);
        setXAxis(bc, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Granularity 1 in setXAxis puts labels only at whole x values; only x = 0 holds a
                // bar, so every other label is blank.
                if (value == 0) {
                    return "完成阅读测评次数";
                } else {
                    return "";
                }
            }
        });
        // The axis range comes from totalPeople and not from the data, so all charts drawn for one
        // class share the same scale.
        setYAxis(bc, totalPeople);
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        yVals1.add(new BarEntry(0, total));

        /*设置柱状图颜色，文字大小等*/
        BarDataSet barDataSet1 = new BarDataSet(yVals1, "完成阅读测评次数");
        barDataSet1.setColor(Color.parseColor("#6A9AFF"));
        barDataSet1.setHighLightColor(Color.parseColor("#49D9D8"));
        barDataSet1.setValueTextSize(10f);
        barDataSet1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bar values are floats in the chart; the cast drops the fraction before the unit
                // suffix is added.
                return (int) value + "次";
            }
        });
        List<BarEntry> yVals3 = new ArrayList<>();
        float targetValue3 = 0;
        yVals3.add(new BarEntry(0, targetValue3));
        int color = Color.parseColor("#FE793B");
        BarDataSet barDataSet3 = new BarDataSet(yVals3, "班级总人数");
        barDataSet3.setColor(color);
        barDataSet3.setValueFormatter(new ValueFormatter() {
            public String getFormattedValue(float value) {
                return "";
            }
        });

        /*设置柱状图数据源*/
        BarData data = new BarData(barDataSet1,barDataSet3);
        // Bar width is a fraction of one x unit, so each bar takes 15 % of its slot.
        data.setBarWidth(0.15f);

        /* 横线，自定义标签 */
        LimitLine ll1 = new LimitLine(totalPeople, "班级总人数");
        ll1.setLabel("班级总人数" + totalPeople);
        ll1.setTextColor(Color.parseColor("#515B5F"));
        ll1.setLineWidth(1f);

        ll1.setEnabled(true);
        ll1.setLineColor(color);
        ll1.enableDashedLine(5f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(10F);

        YAxis leftAxis = bc.getAxisLeft();
        // The chart object is reused for every response; clearing first keeps limit lines from
        // piling up across redraws.
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(ll1);

        YAxis rightAxis = bc.getAxisRight();
        rightAxis.setEnabled(false);

        bc.setData(data);

        Description description = bc.getDescription();
        description.setEnabled(false);

        // invalidate redraws with the new data. Touch is turned off, so bars cannot be
        // highlighted, dragged or zoomed. The no-data text is only shown when the chart has no
        // data.
        bc.invalidate(); // refresh
        bc.setTouchEnabled(false);
        bc.setNoDataText("暂无数据");
    }
  /**
   * Same layout as setNewEvaluationCheck, with one bar for the number of students who have not
   * checked in, drawn into the chart passed in.
   */
  private void setNewNotChartClockedIn(BarChart bc, int totalPeople, int notClockedInTotal) {
        setLegend(bc);
        setXAxis(bc, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "今日没有打卡";
                } else {
                    return "";
                }
            }
        });
        setYAxis(bc, totalPeople);
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        yVals1.add(new BarEntry(0, notClockedInTotal));

        /*设置柱状图颜色，文字大小等*/
        BarDataSet barDataSet1 = new BarDataSet(yVals1, "没有阅读未打卡");
        barDataSet1.setColor(Color.parseColor("#49D9D8"));
        barDataSet1.setHighLightColor(Color.parseColor("#49D9D8"));
        barDataSet1.setValueTextSize(10f);
        barDataSet1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "次";
            }
        });
        List<BarEntry> yVals3 = new ArrayList<>();
        float targetValue3 = 0;
        yVals3.add(new BarEntry(0, targetValue3));
        int color = Color.parseColor("#FE793B");
        BarDataSet barDataSet3 = new BarDataSet(yVals3, "班级总人数");
        barDataSet3.setColor(color);
        barDataSet3.setValueFormatter(new ValueFormatter() {
            public String getFormattedValue(float value) {
                return "";
            }
        });

        /*设置柱状图数据源*/
        BarData data = new BarData(barDataSet1,barDataSet3);
        data.setBarWidth(0.15f);

        /* 横线，自定义标签 */
        LimitLine ll1 = new LimitLine(totalPeople, "班级总人数");
        ll1.setLabel("班级总人数" + totalPeople);
        ll1.setTextColor(Color.parseColor("#515B5F"));
        ll1.setLineWidth(1f);

        ll1.setEnabled(true);
        ll1.setLineColor(color);
        ll1.enableDashedLine(5f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(10F);

        YAxis leftAxis = bc.getAxisLeft();
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(ll1);

        YAxis rightAxis = bc.getAxisRight();
        rightAxis.setEnabled(false);

        bc.setData(data);

        Description description = bc.getDescription();
        description.setEnabled(false);

        bc.invalidate(); // refresh
        bc.setTouchEnabled(false);
        bc.setNoDataText("暂无数据");
    }
     /**
      * Draws two bars: the number of students who checked in at x = 0 and the total check-in count
      * at x = 1, plus the legend-only zero data set and the class-size limit line. Example:
      * totalPeople 40, clockedInTotal 30 and readingTotal 38 give a y-axis up to 44, a bar
      * labelled 30 with a person suffix, and a bar labelled 38 with a count suffix.
      */
     private void setNewChartClockedIn(BarChart bc, int totalPeople, int clockedInTotal, int readingTotal) {
        setLegend(bc);
        setXAxis(bc, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Any x value other than 0 gets the second label; with granularity 1 and bars only
                // at 0 and 1, that is the bar at x = 1.
                if (value == 0) {
                    return "完成阅读打卡人数";
                } else {
                    return "阅读打卡次数";
                }
            }
        });
        setYAxis(bc, totalPeople);
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();

        yVals1.add(new BarEntry(0, clockedInTotal));
        yVals2.add(new BarEntry(1, readingTotal));

        /*设置柱状图颜色，文字大小等*/
        BarDataSet barDataSet1 = new BarDataSet(yVals1, "完成阅读打卡人数");
        barDataSet1.setColor(Color.rgb(73,217,216));
        barDataSet1.setHighLightColor(Color.rgb(73,217,216));
        barDataSet1.setValueTextSize(10f);
        barDataSet1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "人";
            }
        });

        BarDataSet barDataSet2 = new BarDataSet(yVals2, "阅读打卡次数");
        barDataSet2.setColor(Color.rgb(61, 165, 255));
        barDataSet2.setHighLightColor(Color.rgb(61,165,255));
        barDataSet2.setValueTextSize(10f);
        barDataSet2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "次";
            }
        });
        List<BarEntry> yVals3 = new ArrayList<>();
        float targetValue3 = 0;
        yVals3.add(new BarEntry(0, targetValue3));
        int color = Color.parseColor("#FE793B");
        BarDataSet barDataSet3 = new BarDataSet(yVals3, "班级总人数");
        barDataSet3.setColor(color);
        barDataSet3.setValueFormatter(new ValueFormatter() {
            public String getFormattedValue(float value) {
                return "";
            }
        });

        /*设置柱状图数据源*/
        BarData data = new BarData(barDataSet1, barDataSet2,barDataSet3);
        // Wider bars than the single-bar charts, since two slots share the axis.
        data.setBarWidth(0.3f);

        /* 横线，自定义标签 */
        LimitLine ll1 = new LimitLine(totalPeople, "班级总人数");
        ll1.setLabel("班级总人数" + totalPeople);
        ll1.setTextColor(Color.parseColor("#515B5F"));
        ll1.setLineWidth(1f);

        ll1.setEnabled(true);
        ll1.setLineColor(color);
        ll1.enableDashedLine(5f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(10F);

        YAxis leftAxis = bc.getAxisLeft();
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(ll1);

        YAxis rightAxis = bc.getAxisRight();
        rightAxis.setEnabled(false);

        bc.setData(data);

        Description description = bc.getDescription();
        description.setEnabled(false);

        bc.invalidate(); // refresh
        bc.setTouchEnabled(false);
        bc.setNoDataText("暂无数据");
    }

    /**
     * Sets the title text and style of chart bc's description and places it at half the screen
     * width in pixels, 50 px down.
     */
    public void setDesc() {

        // 声明一个 Description 对象
        Description description = bc.getDescription();
        // 设置要显示的字符串
        description.setText("这是柱状图的标题");
        /*设置图表名称字体大小*/
        description.setTextSize(18);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // 设置显示的位置（x 和 y 要根据自己实际需要设置）
        description.setPosition(metrics.widthPixels / 2, 50);
        // 设置字体颜色
        description.setTextColor(Color.BLUE);
        //设置文字的样式，还有 Typeface.BOLD_ITALIC 的类型
        description.setTypeface(Typeface.DEFAULT_BOLD);

    }

    /**
     * Applies the shared x-axis style; the formatter passed in turns each x position into a
     * category name, and granularity 1 stops fractional positions from getting labels.
     */
    private void setXAxis(BarChart bc, ValueFormatter formatter) {
        //设置x轴
        XAxis xAxis = bc.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴位置
        xAxis.setLabelCount(3);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawGridLines(true);
        xAxis.setValueFormatter(formatter);//设置值轴文字
        xAxis.setYOffset(2f);
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setGranularity(1f);//最小单位
    }

    /**
     * Fixes the y-axis from 0 to 10 % above the class size, which leaves room above the limit line
     * for its label. Example: totalPeople 20 gives a maximum of 22.
     */
    private void setYAxis(BarChart bc, int totalPeople) {
        bc.getAxisRight().setEnabled(false);
        YAxis leftAxis = bc.getAxisLeft();
        leftAxis.l0(false);
        leftAxis.setAxisMinimum(0);
        // totalPeople * 1.1 is a double, so it is cast to the float the axis expects.
        leftAxis.setAxisMaximum((float) (totalPeople * 1.1));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisLineWidth(1);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setGridColor(Color.parseColor("#F5F5F5"));
        leftAxis.setGridLineWidth(1);
        leftAxis.setTextSize(8f);
        leftAxis.setTextColor(Color.GRAY);
    }

    /**
     * Places the legend at the top left with 10-unit text and color boxes; every data set's label,
     * the legend-only one included, appears there.
     */
    private void setLegend(BarChart bc) {
        //获取此图表的图例
        Legend legend = bc.getLegend();
        /*设置图例大小*/
        legend.setTextSize(10f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setFormSize(10f);

    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model so its requests can report back through the
        // returnX callbacks.
        mPresenter.setVM(this, mModel);
    }

    /**
     * Runs once at startup: sets the title, reads the saved token, class id and class name, and
     * asks for all classes. It then resets both page counters, wires both lists to their adapters
     * and to this activity's listeners, and loads the first check-in page.
     */
    @Override
    public void initView() {
        tvTitle.setText("阅读打卡");
        mChooseClassWindow = new ClassChoosePopup(this);
        mToken = PrefsHelper.getString(mContext, "TOKEN");
        mDefaultClassId = PrefsHelper.getClassId();
        // Local variable; the className field of the same name is not set here.
        String className = PrefsHelper.getString(mContext, "CLASS_NAME");
        // With no saved class name, the header shows a no-class placeholder instead of an empty
        // label.
        if (TextUtils.isEmpty(className)) {
            tvClass.setText("暂无班级");
        } else {
            tvClass.setText(className);
        }
        getAllClass();
        // A new instance already starts at page 1; these checks force it in any case before the
        // first request.
        if (currentPage1 != 1) {
            currentPage1 = 1;
        }
        if (currentPage2 != 1) {
            currentPage2 = 1;
        }
        irv_check_in.setLayoutManager(new LinearLayoutManager(mContext));

        // Each adapter starts with the empty list field; later pages reach the adapters only
        // through replaceAll or addAll in setData and setData2.
        clockedInAdapter = new CheckInAdapter(mContext, datas1);
        irv_check_in.setAdapter(clockedInAdapter);
        irv_check_in.setOnRefreshListener(this);
        irv_check_in.setOnLoadMoreListener(this);

        irv_evaluation_check.setLayoutManager(new LinearLayoutManager(mContext));
        evaluationCheckAdapter = new EvaluationCheckAdapter(mContext, datas2);
        irv_evaluation_check.setNestedScrollingEnabled(false);
        irv_evaluation_check.setHasFixedSize(true);
        irv_evaluation_check.setFocusable(false);
        irv_evaluation_check.setAdapter(evaluationCheckAdapter);
        irv_evaluation_check.setOnRefreshListener(this);
        irv_evaluation_check.setOnLoadMoreListener(this);

        // Only the check-in data is loaded here; evaluation data is loaded when its tab is opened,
        // on refresh, or when the class changes.
        getClockedIn();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in;
    }

    /**
     * A pull on either list reloads both lists from page 1. Setting the page bean's refresh flag
     * makes setData and setData2 replace the content and stop the spinner when the responses come
     * back.
     */
    @Override
    public void onRefresh() {
        if (irv_check_in != null) {
            clockedInAdapter.getPageBean().setRefresh(true);
            irv_check_in.setRefreshing(true);
            currentPage1 = 1;
            getClockedIn();
        }
        if (irv_evaluation_check != null) {
            evaluationCheckAdapter.getPageBean().setRefresh(true);
            irv_evaluation_check.setRefreshing(true);
            currentPage2 = 1;
            getEvaluationCheck();
        }
    }

    /**
     * Only a list that is actually on screen advances its page; isShown also checks the parent
     * views, so the hidden tab's NestedScrollView keeps its list from loading. Example: with the
     * book tab visible and currentPage1 at 2, page 3 is requested and the evaluation page stays as
     * it is.
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        if (irv_check_in != null && irv_check_in.isShown()) {
            // Clearing the refresh flag makes setData append this page instead of replacing the
            // list.
            clockedInAdapter.getPageBean().setRefresh(false);
            irv_check_in.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            currentPage1++;
            getClockedIn();
        }
        if (irv_evaluation_check != null && irv_evaluation_check.isShown()) {
            evaluationCheckAdapter.getPageBean().setRefresh(false);
            irv_evaluation_check.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            currentPage2++;
            getEvaluationCheck();
        }

    }

    /**
     * Chooses how a check-in page reaches the adapter. If the refresh flag is set, it replaces
     * everything and stops the spinner. Otherwise a non-empty page 1 replaces the content, any
     * later non-empty page is appended, and an empty page shows the end footer.
     */
    private void setData(List<CheckInList> datas) {
        // The flag stays set until the next onLoadMore, so page-1 reloads from tab or class
        // changes after a refresh also take this branch.
        if (clockedInAdapter.getPageBean().isRefresh()) {
            irv_check_in.setRefreshing(false);
            clockedInAdapter.replaceAll(datas);
        } else {
            if (datas.size() > 0) {
                if (currentPage1 == 1) {
                    irv_check_in.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    clockedInAdapter.replaceAll(datas);
                } else {
                    irv_check_in.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    clockedInAdapter.addAll(datas);
                }
            } else {
                irv_check_in.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    /**
     * Same rules as setData, applied to the evaluation list with currentPage2.
     */
    private void setData2(List<CheckInList> datas) {
        if (evaluationCheckAdapter.getPageBean().isRefresh()) {
            irv_evaluation_check.setRefreshing(false);
            evaluationCheckAdapter.replaceAll(datas);
        } else {
            if (datas.size() > 0) {
                if (currentPage2 == 1) {
                    irv_evaluation_check.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    evaluationCheckAdapter.replaceAll(datas);
                } else {
                    irv_evaluation_check.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    evaluationCheckAdapter.addAll(datas);
                }
            } else {
                irv_evaluation_check.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    /*获取所有班级*/
    private void getAllClass() {
        // Uses the token read in initView under the TOKEN key; the other requests read it through
        // PrefsHelper.getToken() instead.
        mPresenter.getAllClass(new TokenBean(mToken));
    }

    /*已打卡*/
    private void getClockedIn() {
        // Sends the page size as the string 10, the current page, and the progress id from the
        // last check-in response for the selected class.
        Map<String, Object> map = new HashMap<>();
        map.put("token", PrefsHelper.getToken());
        map.put("classId", mDefaultClassId);
        map.put("pageSize", "10");
        map.put("currentPage", currentPage1);
        map.put("progressId", progressId1);
        mPresenter.clockedInRequest(map);
    }

    /*没打卡*/
    private void getNotClockedIn() {
        // No paging or progress id: the whole not-checked-in list for the class comes back in one
        // response.
        Map<String, Object> map = new HashMap<>();
        map.put("token", PrefsHelper.getToken());
        map.put("classId", mDefaultClassId);
        mPresenter.notClockedInRequest(map);
    }

    /*完成阅读测评*/
    private void getEvaluationCheck() {
        // Same parameters as getClockedIn, taken from the evaluation tab's counters.
        Map<String, Object> map = new HashMap<>();
        map.put("token", PrefsHelper.getToken());
        map.put("classId", mDefaultClassId);
        map.put("pageSize", "10");
        map.put("currentPage", currentPage2);
        map.put("progressId", progressId2);
        mPresenter.evaluationCheckRequest(map);
    }


    @SingleClick
    @OnClick({R.id.ll_back, R.id.rb_complete, R.id.rb_not, R.id.ll_class, R.id.rb_clock_book, R.id.rb_clock_test, R.id.tv_date, R.id.tv_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tip:
                // The dialog cannot be cancelled, so it closes only through its confirm button.
                ConfirmDialog dialog = new ConfirmDialog(mContext);
                dialog.setMessage("完成阅读打卡：每人一天计算一次" +
                        " 阅读打卡次数：统计打卡次数");
                dialog.setConfirmText(mContext.getString(R.string.common_confirm));
                dialog.setTitle(null);
                dialog.setCancelable(false);
                dialog.setDismissListener(DismissDialogListener.INSTANCE);
                dialog.show();
                break;
            case R.id.tv_date:
                ConfirmDialog dialog2 = new ConfirmDialog(mContext);
                dialog2.setMessage("老师发布：老师给班级同学发布的阅读图书\n" +
                        "学生发布：家长或学生给自己发布的图书");
                dialog2.setConfirmText(mContext.getString(R.string.common_confirm));
                dialog2.setTitle(null);
                dialog2.setCancelable(false);
                dialog2.setDismissListener(DismissDialogListener.INSTANCE);
                dialog2.show();
                break;
            case R.id.ll_back:
                finish();
                break;
            // Hides the check-in list, its title and the date label, shows the not-checked-in
            // list, and fetches it again each time the option is chosen.
            case R.id.rb_not:
                tv_date.setVisibility(View.GONE);
                irv_check_in.setVisibility(View.GONE);
                irv_not_check_in.setVisibility(View.VISIBLE);
                ll_check_in_title.setVisibility(View.GONE);
                ll_not_check_in_title.setVisibility(View.VISIBLE);
                getNotClockedIn();
                break;
            // Switches back to the clocked-in view and re-requests it from page 1 with the current
            // progressId.
            case R.id.rb_complete:
                tv_date.setVisibility(View.VISIBLE);
                irv_check_in.setVisibility(View.VISIBLE);
                irv_not_check_in.setVisibility(View.GONE);
                ll_check_in_title.setVisibility(View.VISIBLE);
                ll_not_check_in_title.setVisibility(View.GONE);
                currentPage1 = 1;
                getClockedIn();
                break;
            // Switches the visible tab only, with no request, so the book tab keeps whatever it
            // last loaded. Both radio states, text colors and indicator views are set by hand.
            case R.id.rb_clock_book:
                rb_clock_book.setChecked(true);
                rb_clock_test.setChecked(false);
                rb_clock_book.setTextColor(getResources().getColor(R.color.color_black_02));
                rb_clock_test.setTextColor(getResources().getColor(R.color.color_deep01));
                v_clock_book.setVisibility(View.VISIBLE);
                v_clock_test.setVisibility(View.INVISIBLE);
                nested_scroll_view1.setVisibility(View.VISIBLE);
                nested_scroll_view2.setVisibility(View.GONE);
                break;
            case R.id.rb_clock_test:
                rb_clock_book.setChecked(false);
                rb_clock_test.setChecked(true);
                rb_clock_book.setTextColor(getResources().getColor(R.color.color_deep01));
                rb_clock_test.setTextColor(getResources().getColor(R.color.color_black_02));
                v_clock_book.setVisibility(View.INVISIBLE);
                v_clock_test.setVisibility(View.VISIBLE);
                nested_scroll_view1.setVisibility(View.GONE);
                nested_scroll_view2.setVisibility(View.VISIBLE);
                // Evaluation data is fetched from page 1 every time this tab is opened.
                currentPage2 = 1;
                getEvaluationCheck();
                break;
            // initPop runs each time the popup opens, so the rows reflect the latest class list
            // and the current selection.
            case R.id.ll_class:
                mChooseClassWindow.showAsDropDown(llClass);
                initPop(mChooseClassWindow);
                break;
        }
    }

    /**
     * Left empty, so request errors and loading states show nothing on screen.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Each holds only the page most recently received for its tab; the adapters hold the full
     * lists.
     */
    private List<CheckInList> datas1 = new ArrayList<>();
    private List<CheckInList> datas2 = new ArrayList<>();

    /*班级选择弹窗*/
    private void initPop(ClassChoosePopup mChooseClassWindow) {
        ListView listView = mChooseClassWindow.listView;
        mChooseClassAdapter = new ChooseClassAdapter(CheckInActivity.this, mClassInfoDtoList);
        listView.setAdapter(mChooseClassAdapter);
        selectPosition = ids.indexOf(mDefaultClassId);
        mChooseClassAdapter.notifyDataSetChanged();
        // On a pick it stores the new class id and name in preferences and posts two RxBus events
        // so other subscribers can refresh. It then resets both pages and reloads the book-tab
        // view whose radio is checked, plus the evaluation data, before closing the popup.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPosition = position;
                mDefaultClassId = mClassInfoDtoList.get(position).classId;
                String className = mClassInfoDtoList.get(position).className;
                tvClass.setText(className);
                // Saved so the choice stays after restart; initView reads the class id back
                // through PrefsHelper.getClassId().
                PrefsHelper.putString2(mContext, "CLASS_ID", mDefaultClassId);
                PrefsHelper.putString2(mContext, "CLASS_NAME", className);

                RxBus.getDefault().post("refresh_classData", true);
                RxBus.getDefault().post("refresh_StudentLogin", true);

                currentPage1 = 1;
                currentPage2 = 1;
                // If neither radio button is checked, no book-tab request is sent.
                if (rb_complete.isChecked()) {
                    getClockedIn();
                }
                if (rb_not.isChecked()) {
                    getNotClockedIn();
                }
                getEvaluationCheck();
                mChooseClassWindow.dismiss();

            }
        });
    }

    /**
     * A non-static inner class, so getView can read the activity's selectPosition directly when it
     * marks the selected row.
     */
    public class ChooseClassAdapter extends BaseAdapter {
        List<AllClass.ClassInfoDtoList> list;
        Context context;
        LayoutInflater mInflater;

        public ChooseClassAdapter(Context context, List<AllClass.ClassInfoDtoList> list) {
            this.context = context;
            this.list = list;
            mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            // A null list shows as zero rows instead of throwing.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            // The row id is its position, since the class entries have no numeric id here.
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the views saved in its tag instead of looking them up again.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_class_choose, parent, false);
                holder = new ViewHolder();
                holder.name = (TextView) convertView.findViewById(R.id.tv_class);
                holder.select = (RadioButton) convertView.findViewById(R.id.ra_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(list.get(position).className);
            // The radio's default button image is removed, but its checked state is still set
            // below.
            holder.select.setButtonDrawable(null);
            // Exactly the row at selectPosition is checked, and every recycled row is reset, so no
            // checked state carries over; -1 checks none.
            if (selectPosition == position) {
                holder.select.setChecked(true);
            } else {
                holder.select.setChecked(false);
            }
            return convertView;
        }

        /**
         * Holds a row's views so getView looks them up only when the row is first inflated.
         */
        public class ViewHolder {
            TextView name;
            RadioButton select;
        }
    }

}
