/*
 * Robolectric tests for the reading check-in screen opened from the home tile and for the student
 * login status screen. They follow the check-in lists and bar charts across a class switch and the
 * not-clocked-in and test tabs. Private members such as the class ids, the chooser popup and the
 * login fragments are read with AppTestSupport.field. Before or during each flow the tests change
 * StandInServer's students and testScores, and they wait on rendered text before asserting.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.field;
import static com.torletia.teacher.AppTestSupport.shownText;
import static com.torletia.teacher.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonObject;
import com.torletia.teacher.ui.feature.studentlogin.CheckInActivity;
import com.torletia.teacher.ui.feature.studentlogin.StudentLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StandInServer;

/** Student check-in (阅读打卡) from the home tile, its tips, and the student login status screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /** The limit line label of a chart: the class size it was drawn against. */
    static String chartLine(BarChart chart) {
        // Returns "" when the chart has no limit line yet, so polling comparisons work before the
        // chart is drawn.
        return chart.getAxisLeft().getLimitLines().isEmpty() ? "" : chart.getAxisLeft().getLimitLines().get(0).getLabel();
    }

    private Activity openCheckIn() {
        // Signs in and returns the home activity; the check-in screen opens from the
        // rl_student_login tile.
        Activity main = AppTestSupport.launchSignedIn(driver);
        main.findViewById(R.id.rl_student_login).performClick();
        Activity checkIn = driver.run(Duration.ZERO);
        assertEquals(CheckInActivity.class, checkIn.getClass());
        return checkIn;
    }

    @Test
    public void checkInListsAndChartsFollowClassAndTabs() {
        Activity a = openCheckIn();
        View list = a.findViewById(R.id.irv_check_in);
        // Waits for one known name before the other checks, so they run against the loaded list.
        AppTestSupport.waitFor(() -> shownText(list).contains("张小明"));
        assertTrue(shownText(list).contains("刘小红"));
        assertFalse(shownText(list).contains("陈一凡"));
        BarChart chart = a.findViewById(R.id.bar_chart);
        // The limit line label carries the class size, expected to be 4 for the first class.
        assertEquals("班级总人数4", chartLine(chart));

        // another class from the chooser (filled from the class list's own answer): its clocked-in students
        AppTestSupport.waitFor(() -> field(a, "ids").toString().contains("102"));
        a.findViewById(R.id.ll_class).performClick();
        AppDriver.idle(Duration.ZERO);
        // The chooser popup is reached through the private field, since it is not a view of the
        // activity.
        PopupWindow popup = (PopupWindow) field(a, "mChooseClassWindow");
        ListView classes = popup.getContentView().findViewById(R.id.lv_class);
        // Finds the row for class 102 by its classId. With duplicates the last match is used, and
        // if none matches pos stays -1.
        int pos = -1;
        for (int i = 0; i < classes.getAdapter().getCount(); i++) {
            if ("102".equals(String.valueOf(field(classes.getAdapter().getItem(i), "classId")))) {
                pos = i;
            }
        }
        classes.performItemClick(null, pos, pos);
        // The list is expected to switch to class 102's clocked-in students, 孙悦 among them.
        AppTestSupport.waitFor(() -> shownText(list).contains("孙悦"));
        assertEquals("三年级2班", ((TextView) a.findViewById(R.id.tv_class)).getText().toString());

        // not clocked in
        a.findViewById(R.id.rb_not).performClick();
        View notList = a.findViewById(R.id.rv_not_check_in);
        AppTestSupport.waitFor(() -> shownText(notList).contains("周航"));
        assertFalse(shownText(notList).contains("孙悦"));

        // test check-ins: the class's students with a test record, with their score
        JsonObject test = new JsonObject();
        test.addProperty("readId", 502);
        test.addProperty("studentId", 1013);
        test.addProperty("score", 87);
        StandInServer.state().list("testScores").add(test);
        a.findViewById(R.id.rb_clock_test).performClick();
        View evaluation = a.findViewById(R.id.irv_evaluation_check);
        AppTestSupport.waitFor(() -> shownText(evaluation).contains("吴桐"));
        // The added record is expected to show as 吴桐 with 安徒生童话 and a score of 87.
        assertTrue(shownText(evaluation).contains("安徒生童话") && shownText(evaluation).contains("87"));
        assertFalse(shownText(evaluation).contains("孙悦"));
        // The test tab swaps the two scroll areas: the second shows and the first is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.nested_scroll_view2).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.nested_scroll_view1).getVisibility());
        assertTrue(chartLine((BarChart) a.findViewById(R.id.bar_chart2)).startsWith("班级总人数"));
    }

    @Test
    public void classWithoutCheckInsHidesTheList() throws Exception {
        Activity main = AppTestSupport.launchSignedIn(driver);
        // Marks every class 101 student as not clocked in before the screen opens, so its first
        // answer already has no check-ins.
        StandInServer.state().where("students", x -> x.get("classId").getAsInt() == 101).forEach(x -> x.addProperty("clockedIn", false));
        main.findViewById(R.id.rl_student_login).performClick();
        Activity a = driver.run(Duration.ZERO);
        // The chart label appearing is the sign that data arrived; only then is the hidden list
        // meaningful.
        AppTestSupport.waitFor(() -> "班级总人数4".equals(chartLine(a.findViewById(R.id.bar_chart))));
        assertEquals(View.GONE, a.findViewById(R.id.irv_check_in).getVisibility());
    }

    @Test
    public void tipTextsOpenTheirExplanations() {
        Activity a = openCheckIn();
        a.findViewById(R.id.tv_tip).performClick();
        AppDriver.idle(Duration.ZERO);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(shownText(tip.getWindow().getDecorView()).contains("完成阅读打卡"));
        // The tip dialog's 确定 button is found by its text and must close the dialog.
        withText(tip.getWindow().getDecorView(), "确定").performClick();
        AppDriver.idle(Duration.ZERO);
        assertFalse(tip.isShowing());

        a.findViewById(R.id.tv_date).performClick();
        AppDriver.idle(Duration.ZERO);
        Dialog date = ShadowDialog.getLatestDialog();
        assertTrue(date.isShowing());
        // The date tip opens a second dialog, expected to explain that the teacher publishes it.
        assertTrue(shownText(date.getWindow().getDecorView()).contains("老师发布"));
    }

    @Test
    public void studentLoginShowsTodayAndYesterday() {
        Activity main = AppTestSupport.launchSignedIn(driver);
        // The login status screen is started directly from the home activity, with no tile tap.
        main.startActivity(new Intent(main, StudentLoginActivity.class));
        Activity a = driver.run(Duration.ZERO);
        assertEquals(StudentLoginActivity.class, a.getClass());
        ViewPager pager = a.findViewById(R.id.viewpager);
        // 陈一凡 has not logged in today but did yesterday; each tab asks for its own day
        AppTestSupport.waitFor(() -> shownText(page(a, "todayLoginFragment", R.id.gd_login_no)).contains("陈一凡"));
        assertTrue(shownText(page(a, "todayLoginFragment", R.id.gd_login_ok)).contains("张小明"));
        // Moving to tab 1 leads the yesterday fragment to make its own request.
        pager.setCurrentItem(1);
        AppTestSupport.waitFor(() -> shownText(page(a, "yesterdayLoginFragment", R.id.gd_login_ok)).contains("陈一凡"));
    }

    /** A view of one of the login status tabs. */
    private static View page(Activity a, String fragment, int id) {
        // Reflection yields the fragment held in the named field; its view must already exist when
        // this is called.
        return ((Fragment) field(a, fragment)).getView().findViewById(id);
    }
}
