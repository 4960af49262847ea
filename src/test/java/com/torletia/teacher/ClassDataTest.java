/*
 * Drives the teacher app's class-data screens under Robolectric and checks them against the
 * server's fixture data. It covers the per-class data report with the radar charts of its detail,
 * the class ranking by metric and by class, and the reading-length lists for day, week and month.
 * Each test starts from the home screen, clicks the views a user would, and polls with waitFor
 * until an asynchronous answer has filled a view before asserting. chooseClass and radar are
 * shared helpers. Two tests change the server first: one stops it to make a refresh fail, one
 * marks a report as having no details.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.popup;
import static com.torletia.teacher.AppTestSupport.shownTexts;
import static com.torletia.teacher.AppTestSupport.text;
import static com.torletia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.google.android.material.tabs.TabLayout;
import com.torletia.teacher.ui.activity.ExplainActivity;
import com.torletia.teacher.ui.feature.classdata.finalversion.DataReportActivity;
import com.torletia.teacher.ui.feature.classdata.finalversion.NewReadCountActivity;
import com.torletia.teacher.ui.feature.classdata.finalversion.details.DataReportDetailsActivity;
import com.torletia.teacher.ui.feature.readlength.ReadLengthActivity;
import com.torletia.teacher.widget.share.ClassChoosePopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/** Class data: the data report with its radar charts, the class ranking, reading length. */
@RunWith(RobolectricTestRunner.class)
public class ClassDataTest {

    /**
     * Every test goes through this rule: start opens a screen from an intent, and run is called
     * after a click to get the activity the test then asserts on.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** Opens the class chooser (again until the class list has arrived) and picks the class. */
    static void chooseClass(View opener, int position) {
        // A one-slot array lets the lambda hand the list view out, since a lambda may only capture
        // effectively final locals.
        ListView[] classes = new ListView[1];
        // The class list arrives asynchronously, so each round opens the chooser afresh and checks
        // whether it already has a row at position; if not, it is dismissed so the next round
        // opens a new one instead of stacking popups.
        waitFor(() -> {
            opener.performClick();
            // Idling lets the click's posted work run, so popup() can find the chooser just shown.
            AppDriver.idle(Duration.ZERO);
            ClassChoosePopup chooser = (ClassChoosePopup) popup();
            classes[0] = chooser.listView;
            // The row must exist: with position 1, a count of 1 keeps polling and a count of 2 or
            // more ends it.
            if (classes[0].getAdapter().getCount() > position) {
                return true;
            }
            chooser.dismiss();
            return false;
        });
        // The row view is built from the adapter rather than taken from the list, because the list
        // may not have laid out its children; the position also serves as the id argument.
        classes[0].performItemClick(classes[0].getAdapter().getView(position, null, classes[0]), position, position);
        // Idling runs the selection's effects before the caller asserts on the screen.
        AppDriver.idle(Duration.ZERO);
    }

    /** The five values a radar chart was given. */
    static List<Float> radar(RadarChart chart) throws Exception {
        // getDeclaredField does not search superclasses, so the field is looked up on Chart, where
        // it is declared, not on RadarChart.
        Field f = Chart.class.getDeclaredField("mData");
        f.setAccessible(true);
        List<Float> out = new ArrayList<>();
        // Only the first data set is read, and values come out in entry order, which the tests
        // match to the five axes.
        for (RadarEntry e : ((RadarData) f.get(chart)).getDataSets().get(0).getEntries()) {
            out.add(e.getValue());
        }
        return out;
    }

    @Test
    public void dataReportPerClassWithRadarCharts() throws Exception {
        Activity main = AppTestSupport.home(driver);
        main.findViewById(R.id.ll_data_report).performClick();
        Activity report = driver.run(Duration.ZERO);
        assertEquals(DataReportActivity.class, report.getClass());
        View list = report.findViewById(R.id.rv_list);
        // Rows are filled only after the report answer arrives; for the first class it is one
        // book.
        waitFor(() -> shownTexts(list, R.id.tv_bookName).size() > 0);
        assertEquals(Arrays.asList("小王子"), shownTexts(list, R.id.tv_bookName));

        // Position 1 is the second class; choosing it makes the report reload for that class,
        // which the wait below observes.
        chooseClass(report.findViewById(R.id.ll_class), 1);
        assertEquals("三年级2班", text(report, R.id.tv_class));
        waitFor(() -> shownTexts(list, R.id.tv_bookName).equals(Arrays.asList("安徒生童话")));

        shownTexts(list, R.id.tv_report_details);
        ((ViewGroup) list).getChildAt(0).findViewById(R.id.tv_report_details).performClick();
        // Clicking the row's details link is expected to open the detail screen for that report.
        Activity detail = driver.run(Duration.ZERO);
        assertEquals(DataReportDetailsActivity.class, detail.getClass());
        // tv_count stays empty until the detail answer has arrived.
        waitFor(() -> !text(detail, R.id.tv_count).isEmpty());
        assertEquals("3", text(detail, R.id.tv_count));
        // know, recapitulation, inference, appreciation, creation
        assertEquals(Arrays.asList(82f, 71f, 74f, 77f, 69f), radar(detail.findViewById(R.id.chart_current_class)));
        // The grade-average and best-in-grade charts are read the same way, each with its own five
        // values.
        assertEquals(Arrays.asList(80f, 72f, 75f, 76f, 68f), radar(detail.findViewById(R.id.chart_grade_average)));
        assertEquals(Arrays.asList(92f, 85f, 88f, 90f, 82f), radar(detail.findViewById(R.id.chart_best_grade)));
        assertEquals("三年级1班", text(detail, R.id.tv_class_name));
    }

    @Test
    public void classRankingByMetricAndClassWithExplanation() {
        Activity main = AppTestSupport.home(driver);
        // The class-data tile leads to the ranking screen.
        main.findViewById(R.id.ll_classdata).performClick();
        Activity ranking = driver.run(Duration.ZERO);
        assertEquals(NewReadCountActivity.class, ranking.getClass());
        // note words first: 刘小红 15, 张小明 14, then 0
        waitFor(() -> text(ranking, R.id.tv_gold).equals("刘小红"));
        assertEquals("15", text(ranking, R.id.tv_gold_num));
        assertEquals("张小明", text(ranking, R.id.tv_silver));

        // tv_choose opens a dialog of metrics; ll_type3 is the one whose label then shows in
        // tv_choose and whose values are listed below.
        ranking.findViewById(R.id.tv_choose).performClick();
        AppDriver.idle(Duration.ZERO);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_type3).performClick();
        // words read: 刘小红 45000, 张小明 32000, 赵子涵 26000, 陈一凡 12000
        waitFor(() -> text(ranking, R.id.tv_copper).equals("赵子涵"));
        assertEquals("阅读字数", text(ranking, R.id.tv_choose));
        assertEquals("45000", text(ranking, R.id.tv_gold_num));
        // The first three take the gold, silver and copper slots, so only the fourth student is
        // left in the list under them.
        assertEquals(Arrays.asList("陈一凡"), shownTexts(ranking.findViewById(R.id.irecyclerView), R.id.tv_name));

        AppDriver.idle(Duration.ZERO);
        // Choosing the second class keeps the chosen metric, so the top value for that class is
        // 41000.
        chooseClass(ranking.findViewById(R.id.tv_class), 1);
        waitFor(() -> text(ranking, R.id.tv_gold).equals("吴桐"));
        assertEquals("三年级2班", text(ranking, R.id.tv_class));
        assertEquals("41000", text(ranking, R.id.tv_gold_num));
        assertEquals("周航", text(ranking, R.id.tv_copper));

        AppDriver.idle(Duration.ZERO);
        // The info icon opens the explanation screen.
        ranking.findViewById(R.id.img_list_shows).performClick();
        Activity explain = driver.run(Duration.ZERO);
        assertEquals(ExplainActivity.class, explain.getClass());
        WebView web = explain.findViewById(R.id.webview);
        // The page arrives as data for the WebView, recorded by its shadow once loaded.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("数据说明"));
    }

    @Test
    public void readingLengthByDayWeekAndMonth() {
        AppTestSupport.home(driver);
        // The reading-length screen is opened straight from an intent, after the home screen has
        // been reached.
        Activity length = driver.start(new Intent(AppTestSupport.app(), ReadLengthActivity.class));
        ViewPager pager = length.findViewById(R.id.viewpager);
        TabLayout tabs = length.findViewById(R.id.tab_layout);
        // minutes of the day, the week and the month, most first
        String[] firstTimes = {"22分钟", "112分钟", "450分钟"};
        // The three tabs are day, week and month; selecting a tab must move the pager to the same
        // index.
        for (int tab = 0; tab < 3; tab++) {
            tabs.getTabAt(tab).select();
            AppDriver.idle(Duration.ZERO);
            assertEquals(tab, pager.getCurrentItem());
            // The page's view is reached through the adapter's item for that tab.
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
            // Each period lists the same four students, ordered by time with the most first.
            waitFor(() -> shownTexts(page, R.id.tv_name).size() == 4);
            assertEquals(Arrays.asList("刘小红", "张小明", "赵子涵", "陈一凡"), shownTexts(page, R.id.tv_name));
            assertEquals(firstTimes[tab], shownTexts(page, R.id.tv_time).get(0));
        }
    }

    /** The network drops: pulling down the day list stops its spinner and says so. */
    @Test
    public void readingLengthRefreshWithoutNetworkStopsAndSaysSo() {
        AppTestSupport.home(driver);
        Activity length = driver.start(new Intent(AppTestSupport.app(), ReadLengthActivity.class));
        ViewPager pager = length.findViewById(R.id.viewpager);
        View list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.irecyclerView);
        waitFor(() -> shownTexts(list, R.id.tv_name).size() == 4);
        // The server goes down only after the first load, so it is the pull-to-refresh request
        // that fails.
        StandInServer.stop();
        // All three events share a down time t; the move drags from y 10 to y 600 within 100 ms, a
        // pull of 590 pixels, and the up ends the gesture.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 600, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 600, 0));
        waitFor(() -> "网络异常，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // mRefreshing is read by reflection; false means the spinner was stopped after the
        // failure.
        assertEquals(false, AppTestSupport.field(list, "mRefreshing"));
    }

    @Test
    public void aReportWithoutDetailsDoesNotOpen() {
        Activity main = AppTestSupport.home(driver);
        // The first report is marked with toJump false before the report screen loads, so the list
        // gets the changed value.
        StandInServer.state().find("reports", "reportId", 1).addProperty("toJump", false);
        main.findViewById(R.id.ll_data_report).performClick();
        Activity report = driver.run(Duration.ZERO);
        View list = report.findViewById(R.id.rv_list);
        waitFor(() -> shownTexts(list, R.id.tv_bookName).size() > 0);
        ((ViewGroup) list).getChildAt(0).findViewById(R.id.tv_report_details).performClick();
        // No new screen opens: the activity in front after the click is still the report.
        assertEquals(DataReportActivity.class, driver.run(Duration.ZERO).getClass());
    }
}
