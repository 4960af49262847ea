/*
 * Tests the reading-task detail screen and the task-editing screen against StandInServer.
 * ReadDetailActivity is opened with a READID and a book name, and its four status tabs, their
 * counts and their student rows are checked. WorkChangeActivity is opened with a taskId; its
 * loaded content is edited and published, and the stored content is read back from
 * StandInServer.state(). The page helper selects a tab before looking up its ReadStatusFragment,
 * because a page far from the current one may not exist until its tab is chosen.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.row;
import static com.torletia.teacher.AppTestSupport.text;
import static com.torletia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torletia.teacher.ui.fragment.ReadStatusFragment;
import com.torletia.teacher.ui.workmanage.activity.ReadDetailActivity;
import com.torletia.teacher.ui.workmanage.activity.WorkChangeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

/** Work management: a reading task's status tabs with their students; changing a task. */
@RunWith(RobolectricTestRunner.class)
public class WorkManageTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    private Activity openReadDetail(String readId) {
        Activity main = AppTestSupport.launchSignedIn(driver);
        return driver.start(new Intent(main, ReadDetailActivity.class).putExtra("READID", readId).putExtra("bookName", "小王子"));
    }

    /** The status page at the tab's index, once the pager shows it. */
    private static ReadStatusFragment page(Activity screen, int index) {
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // Idling lets the pager switch and attach the selected page before the fragment scan. Tab
        // index i matches READ_TYPE i + 1, so index 3 finds READ_TYPE 4.
        AppDriver.idle(Duration.ZERO);
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof ReadStatusFragment && f.requireArguments().getInt("READ_TYPE") == index + 1) {
                return (ReadStatusFragment) f;
            }
        }
        throw new AssertionError("no page " + index);
    }

    @Test
    public void readingStatusTabsShowEachGroupsStudents() {
        Activity screen = openReadDetail("501");
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // The tabs are built only after the counts arrive, and each label carries its group's
        // count in brackets.
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("未阅读(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("已阅读(2)", tabs.getTabAt(2).getText().toString());
        assertEquals("已测评(2)", tabs.getTabAt(3).getText().toString());
        assertEquals("小王子", text(screen.getWindow().getDecorView(), R.id.tv_book_name));

        RecyclerView unstarted = page(screen, 0).requireView().findViewById(R.id.irc_read_status);
        waitFor(() -> unstarted.getAdapter().getItemCount() == 1);
        assertEquals("陈一凡", text(row(unstarted, 0), R.id.tv_name));

        RecyclerView tested = page(screen, 3).requireView().findViewById(R.id.irc_read_status);
        waitFor(() -> tested.getAdapter().getItemCount() == 2);
        // Fetching page 3 selected its tab, which also moved the pager to item 3.
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.vp_read_detail)).getCurrentItem());
        assertEquals("张小明", text(row(tested, 0), R.id.tv_name));
        assertEquals("90分", text(row(tested, 0), R.id.tv_score));
        assertEquals("100分", text(row(tested, 1), R.id.tv_score));
    }

    @Test
    public void emptyStatusPageShowsItsNotice() {
        // class 102's task: nobody took the test yet
        Activity screen = openReadDetail("502");
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 4);
        View tested = page(screen, 3).requireView();
        // The empty notice appears only after the empty answer arrives, so the test waits for it
        // to become visible.
        waitFor(() -> tested.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("学生还未开始测评", text(tested, R.id.tv_warn));
    }

    private Activity openWorkChange(String taskId) {
        Activity main = AppTestSupport.launchSignedIn(driver);
        return driver.start(new Intent(main, WorkChangeActivity.class).putExtra("taskId", taskId));
    }

    @Test
    public void changeTaskIsStored() {
        Activity screen = openWorkChange("301");
        EditText content = screen.findViewById(R.id.et_content);
        waitFor(() -> content.getText().length() > 0);
        assertEquals("背诵《静夜思》", content.getText().toString());
        assertEquals("2026-12-14星期一", text(screen.getWindow().getDecorView(), R.id.tv_date));
        content.setText("背诵《静夜思》并默写");
        // Finishing the screen is the sign that the change was saved; only then is the stored
        // content compared.
        screen.findViewById(R.id.tv_publish_work).performClick();
        waitFor(screen::isFinishing);
        assertEquals("背诵《静夜思》并默写",
                StandInServer.state().find("reciteTasks", "id", 301).get("content").getAsString());
    }

    @Test
    public void emptyTaskContentIsNotSent() {
        Activity screen = openWorkChange("301");
        EditText content = screen.findViewById(R.id.et_content);
        waitFor(() -> content.getText().length() > 0);
        // Clearing the field checks the input rule: empty content must never reach the server.
        content.setText("");
        screen.findViewById(R.id.tv_publish_work).performClick();
        // All pending work is run, so a request sent by mistake would already have changed the
        // stored task before the asserts.
        AppTestSupport.drain();
        assertEquals("请输入要发布的内容", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("背诵《静夜思》", StandInServer.state().find("reciteTasks", "id", 301).get("content").getAsString());
    }
}
