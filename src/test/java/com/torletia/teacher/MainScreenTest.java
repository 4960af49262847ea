/*
 * Exercises the signed-in main screen against the StandInServer backend: tabs and the back key,
 * the update dialog for a given version state, the Home tab's class data, tiles and banners, the
 * class chooser, and the paged message list. Most tests start from home(), which signs in through
 * AppTestSupport and waits until the Home tab has its data. The update tests instead set the
 * latest-version record before launching. Tests change StandInServer.state() directly and then
 * trigger a load, so the checks see the server's new data rather than what was loaded first.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.dialogText;
import static com.torletia.teacher.AppTestSupport.latestVersion;
import static com.torletia.teacher.AppTestSupport.popup;
import static com.torletia.teacher.AppTestSupport.text;
import static com.torletia.teacher.AppTestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jude.rollviewpager.RollPagerView;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.ui.feature.checkhomework.ReciteTaskActivity;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.CheckReadingActivity;
import com.torletia.teacher.ui.feature.classdata.finalversion.DataReportActivity;
import com.torletia.teacher.ui.feature.classdata.finalversion.NewReadCountActivity;
import com.torletia.teacher.ui.feature.gradingbook.GradingBookActivity;
import com.torletia.teacher.ui.feature.gradingbook.bookdetailnew.BookDetailActivity;
import com.torletia.teacher.ui.feature.publishhomework.publish.NewPublishWorkActivity;
import com.torletia.teacher.ui.feature.readingcontest.ReadingContestActivity;
import com.torletia.teacher.ui.feature.studentlogin.CheckInActivity;
import com.torletia.teacher.ui.html5.ActivityNewActivity;
import com.torletia.teacher.ui.workmanage.activity.MessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.media.service.PrefsHelper;
import server.StandInServer;

/** Main screen, Home tab, messages and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Looks the fragment up by tag in the support fragment manager. If no fragment has that tag,
     * findFragmentByTag returns null and isHidden throws.
     */
    private static boolean hidden(Activity main, String tag) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(tag).isHidden();
    }

    /**
     * A full down/up pair is sent because back handling reacts to the completed key press. Idling
     * afterwards runs what the press posted, such as the fragment switch or the toast.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppDriver.idle(Duration.ZERO);
    }

    /**
     * Returns -1 rather than throwing while the RecyclerView has no adapter, so waitFor conditions
     * like count > 0 simply stay false until data binds.
     */
    private static int count(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Signs in and waits until the home tab has the class's dynamics. */
    private Activity home() {
        Activity main = AppTestSupport.launchSignedIn(driver);
        // Home counts as ready only when the teacher-task list has rows and both the hot-recommend
        // and activity banners have adapters. The banner and book test touches those banners at
        // once.
        AppTestSupport.waitFor(() -> count(main, R.id.rv_teachertask) > 0
                && ((RollPagerView) main.findViewById(R.id.rpv_hot_recommend)).getViewPager().getAdapter() != null
                && ((RollPagerView) main.findViewById(R.id.roll_activity)).getViewPager().getAdapter() != null);
        return main;
    }

    @Test
    public void tabsSwitchBackReturnsHomeAndTwoBacksExit() {
        Activity main = home();
        assertFalse(hidden(main, "homePageFragment"));
        // The tab layout's first child holds the tab views; indices 1 and 2 are the school and
        // mine tabs, as the hidden checks below confirm.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        AppDriver.idle(Duration.ZERO);
        assertFalse(hidden(main, "schoolFragment"));
        assertTrue(hidden(main, "homePageFragment"));
        tabs.getChildAt(2).performClick();
        AppDriver.idle(Duration.ZERO);
        assertFalse(hidden(main, "mineFragment"));
        assertTrue(hidden(main, "schoolFragment"));
        // Back from the mine tab goes home first instead of leaving: the home fragment shows again
        // and the task stays in front.
        pressBack(main);
        assertFalse(hidden(main, "homePageFragment"));
        assertTrue(hidden(main, "mineFragment"));
        assertFalse(shadowOf(main).isTaskMovedToBack());
        // On the home tab the first back only shows the 再按一次退出 toast; the press right after it
        // moves the task to the back.
        pressBack(main);
        assertFalse(shadowOf(main).isTaskMovedToBack());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        pressBack(main);
        assertTrue(shadowOf(main).isTaskMovedToBack());
        // the app is current: the update check showed nothing
        assertFalse(dialogText().contains("发现新版本"));
    }

    /**
     * Starts a fresh backend, sets the latest-version record, stores a signed-in teacher and
     * grants storage permissions, all before the launch. It then waits until a dialog's text
     * contains the version and returns the front activity.
     */
    private Activity launchWithUpdate(String version, int forceUpdate) throws Exception {
        AppTestSupport.startBackend();
        // the stand-in's latest version becomes the given one, with the given state
        latestVersion().addProperty("version", version);
        // forceUpdate acts as a state code, not a flag: in the tests below, 1 gives a cancelable
        // dialog, 0 a non-cancelable one, and 5 a non-cancelable notice with its own layout.
        latestVersion().addProperty("forceUpdate", forceUpdate);
        AppTestSupport.storeSignedInTeacher();
        shadowOf(AppTestSupport.app()).grantPermissions(EventKeys.Permissions.storagePermissions);
        driver.launch();
        // Two seconds carry the launch past the splash; the dialog can still arrive later from the
        // network, hence the waitFor.
        driver.run(Duration.ofSeconds(2));
        AppTestSupport.waitFor(() -> dialogText().contains(version));
        return driver.front();
    }

    @Test
    public void newerVersionShowsTheOptionalUpdateDialog() throws Exception {
        launchWithUpdate("2.0", 1);
        String shown = dialogText();
        assertTrue(shown, shown.contains("发现新版本 2.0"));
        assertTrue(shown, shown.contains("阅读数据页面优化"));
        assertTrue(shown, shown.contains("以后再说"));
        // Cancelable matches the 以后再说 option: the optional dialog can be dismissed.
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void forceUpdateZeroHasNoWayOut() throws Exception {
        launchWithUpdate("2.0", 0);
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void serviceStateFiveShowsTheBlockingNotice() throws Exception {
        launchWithUpdate("2.1", 5);
        // The notice shows the bare version in tv_update_name, unlike the update dialog's 发现新版本
        // text.
        View notice = ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_name);
        assertEquals("2.1", ((TextView) notice).getText().toString());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void homeShowsTheClassesDataAndOpensBannerAndBook() {
        Activity main = home();
        // Values come from the server's data for the teacher's class 101: three teacher tasks and
        // one row in each of the other three lists.
        assertEquals("三年级1班", text(main, R.id.tv_class));
        assertEquals("刘小红", text(main, R.id.tv_star1));
        assertEquals(3, count(main, R.id.rv_teachertask));
        assertEquals(1, count(main, R.id.rv_systemtask));
        assertEquals(1, count(main, R.id.rv_systemnewproducts));
        assertEquals(1, count(main, R.id.rv_exchangerecord));
        assertEquals("1280", text(main, R.id.tv_list_03));
        RollPagerView banner = main.findViewById(R.id.roll_activity);
        // touch taps the banner's current item. The first activity banner carries bannerUrl
        // activity/1, and the first recommended book has id 1.
        touch(banner);
        Activity page = driver.run(Duration.ZERO);
        assertEquals(ActivityNewActivity.class, page.getClass());
        assertEquals("activity/1", page.getIntent().getStringExtra("bannerUrl"));
        driver.back();
        RollPagerView books = main.findViewById(R.id.rpv_hot_recommend);
        touch(books);
        Activity detail = driver.run(Duration.ZERO);
        assertEquals(BookDetailActivity.class, detail.getClass());
        assertEquals("1", detail.getIntent().getStringExtra("BOOKID"));
    }

    @Test
    public void switchingClassStoresItAndReloadsTheHomeData() {
        Activity main = home();
        main.findViewById(R.id.ll_class).performClick();
        AppDriver.idle(Duration.ZERO);
        // popup() returns the shown PopupWindow; the chooser lists the teacher's two classes.
        PopupWindow chooser = popup();
        assertTrue(chooser.isShowing());
        ListView classes = chooser.getContentView().findViewById(R.id.lv_class);
        assertEquals(2, classes.getAdapter().getCount());
        // performItemClick needs a row view, so one is made from the adapter; position 1 picks the
        // second class, 102.
        classes.performItemClick(classes.getAdapter().getView(1, null, classes), 1, 1);
        // The reload is detected through the task list: class 102 has two teacher tasks, while 101
        // has three.
        AppTestSupport.waitFor(() -> count(main, R.id.rv_teachertask) == 2);
        assertEquals("102", PrefsHelper.getString(main, "CLASS_ID"));
        assertEquals("三年级2班", text(main, R.id.tv_class));
        assertEquals("吴桐", text(main, R.id.tv_star1));
        assertFalse(chooser.isShowing());
    }

    @Test
    public void pickedClassStaysAfterPullingDownOnHome() {
        Activity main = home();
        main.findViewById(R.id.ll_class).performClick();
        AppDriver.idle(Duration.ZERO);
        ListView classes = popup().getContentView().findViewById(R.id.lv_class);
        classes.performItemClick(classes.getAdapter().getView(1, null, classes), 1, 1);
        AppTestSupport.waitFor(() -> count(main, R.id.rv_teachertask) == 2);
        // pulling down reads the class list again (the class renamed meanwhile): the picked class stays
        StandInServer.state().find("classes", "classId", 102).addProperty("className", "三年级二班");
        // The home fragment is found by tag. Its refreshLayout is passed to CheckHomeworkTest.pull
        // along with the listener field name mRefreshListener.
        View home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("homePageFragment").getView();
        CheckHomeworkTest.pull(home.findViewById(R.id.refreshLayout), "mRefreshListener");
        // This waits for the old name to go rather than for the new one to appear. The following
        // assertEquals then reports the name actually shown if it differs.
        AppTestSupport.waitFor(() -> !"三年级2班".equals(text(main, R.id.tv_class)));
        assertEquals("三年级二班", text(main, R.id.tv_class));
        assertEquals("102", PrefsHelper.getString(main, "CLASS_ID"));
    }

    /**
     * Clicks a tile and peeks the started intent, which stays queued for driver.run. It checks the
     * front screen's class, goes back, and checks that main is in front again. Callers use the
     * returned intent to assert extras.
     */
    private Intent open(Activity main, int tile, Class<? extends Activity> screen) {
        main.findViewById(tile).performClick();
        AppDriver.idle(Duration.ZERO);
        Intent started = shadowOf(AppTestSupport.app()).peekNextStartedActivity();
        Activity front = driver.run(Duration.ofMillis(100));
        assertEquals(screen, front.getClass());
        driver.back();
        assertEquals(main, driver.front());
        return started;
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        Activity main = home();
        open(main, R.id.rl_student_login, CheckInActivity.class);
        open(main, R.id.rl_gradingLibrary, GradingBookActivity.class);
        // The publish-reading tile also leads to GradingBookActivity.
        open(main, R.id.rl_publishreadtask, GradingBookActivity.class);
        open(main, R.id.ll_data_report, DataReportActivity.class);
        open(main, R.id.ll_classdata, NewReadCountActivity.class);
        open(main, R.id.ll_aloudprogress, ReciteTaskActivity.class);
        assertEquals("101", open(main, R.id.ll_readingContest, ReadingContestActivity.class).getStringExtra("classId"));
        // CheckReadingActivity serves four tiles, told apart by the type extra 0 to 3. The default
        // -1 would show a missing extra.
        assertEquals(0, open(main, R.id.ll_readingprogress, CheckReadingActivity.class).getIntExtra("type", -1));
        assertEquals(1, open(main, R.id.ll_reviewscore, CheckReadingActivity.class).getIntExtra("type", -1));
        assertEquals(2, open(main, R.id.ll_wrongtopic, CheckReadingActivity.class).getIntExtra("type", -1));
        assertEquals(3, open(main, R.id.ll_readshare, CheckReadingActivity.class).getIntExtra("type", -1));
        open(main, R.id.rl_arrangealoud, NewPublishWorkActivity.class);
        open(main, R.id.iv_message, MessageActivity.class);
    }

    /**
     * Appends n messages for teacher 1 with ids from 101 upward, clear of the existing message 1.
     * The paging test expects 10 rows on the first page and 12 in all after loading more.
     */
    private static void addMessages(int n) {
        for (int i = 1; i <= n; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("messageId", 100 + i);
            m.addProperty("teacherId", 1);
            m.addProperty("messageTitle", "通知" + i);
            m.addProperty("messageContent", "内容" + i);
            m.addProperty("messageDate", "2026-12-01 08:00");
            m.addProperty("readStatus", 1);
            StandInServer.state().list("messages").add(m);
        }
    }

    private Activity openMessages(Activity main) {
        main.findViewById(R.id.iv_message).performClick();
        // The click opens MessageActivity at once, but the list loads later, hence the waitFor
        // calls in callers.
        Activity messages = driver.run(Duration.ZERO);
        assertEquals(MessageActivity.class, messages.getClass());
        return messages;
    }

    @Test
    public void messagesArePagedRefreshedAndLoadMore() {
        Activity main = home();
        addMessages(10);
        Activity messages = openMessages(main);
        RecyclerView list = messages.findViewById(R.id.irc_message);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, messages.findViewById(R.id.rl_empty).getVisibility());
        // scroll to the end: the next page is appended
        list.scrollBy(0, 100_000);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 12);
        // pull down: the first page again, as the stand-in has it now
        StandInServer.state().find("messages", "messageId", 1).addProperty("messageTitle", "新通知");
        // The list must be at the top for a downward drag to count as a pull.
        list.scrollToPosition(0);
        AppDriver.idle(Duration.ZERO);
        long t = SystemClock.uptimeMillis();
        // The drag runs from y=10 to y=600 over 100 ms and ends with ACTION_UP, which starts the
        // refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 600, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 600, 0));
        // A refresh keeps only the first page again, so 12 drops to 10.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Idling lays out the rows, so findViewHolderForAdapterPosition(0) is not null.
        AppDriver.idle(Duration.ZERO);
        assertEquals("新通知", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void pullingDownToNoMessagesEmptiesTheList() {
        Activity messages = openMessages(home());
        RecyclerView list = messages.findViewById(R.id.irc_message);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Moving every message to teacher 2 leaves teacher 1 none, so the pull returns an empty
        // first page.
        StandInServer.state().list("messages").forEach(m -> ((JsonObject) m).addProperty("teacherId", 2));
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 600, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 600, 0));
        // The visible empty view, together with zero items, shows the refresh cleared the old rows
        // instead of keeping them.
        AppTestSupport.waitFor(() -> messages.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void noMessagesShowsTheEmptyView() {
        Activity main = home();
        // This runs before the screen opens, so the very first load is already empty.
        StandInServer.state().list("messages").forEach(m -> ((JsonObject) m).addProperty("teacherId", 2));
        Activity messages = openMessages(main);
        AppTestSupport.waitFor(() -> messages.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) messages.findViewById(R.id.irc_message)).getAdapter().getItemCount());
    }
}
