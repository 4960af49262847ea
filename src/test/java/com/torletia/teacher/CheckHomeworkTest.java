/*
 * Robolectric tests for the homework feedback screen, opened from the home tile, and the detail,
 * report, ranking and modify screens reached from its rows. Between steps they edit
 * StandInServer's state directly, adding or removing tasks and recordings. They then check both
 * that the lists reflect those edits and that saves or deletes reach the state. tabList looks up
 * the current pager page by its FragmentPagerAdapter tag, so it keeps working after a recreate.
 * rows counts data items only. pull invokes SmartRefreshLayout's private listeners by reflection
 * in place of drag gestures.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.clickFirstTaking;
import static com.torletia.teacher.AppTestSupport.clickRow;
import static com.torletia.teacher.AppTestSupport.layout;
import static com.torletia.teacher.AppTestSupport.popup;
import static com.torletia.teacher.AppTestSupport.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torletia.teacher.ui.feature.checkhomework.ReciteTaskActivity;
import com.torletia.teacher.ui.feature.checkhomework.WorkpaperActivity;
import com.torletia.teacher.ui.feature.checkhomework.WorkpaperDetailActivity;
import com.torletia.teacher.ui.feature.checkhomework.homeworkdetail.detailNew.ReciteTaskDetailActivityNew;
import com.torletia.teacher.ui.feature.checkhomework.modifyhomework.todayhomework.ModifyTodayHomeworkActivity;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.ReciteCompleteListActivity;
import com.torletia.teacher.widget.share.ClassChoosePopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.media.service.PrefsHelper;
import server.StandInServer;

import java.lang.reflect.Field;
import java.time.Duration;

/** Homework feedback (作业反馈): the four tab lists, delete, detail, report and modify. */
@RunWith(RobolectricTestRunner.class)
public class CheckHomeworkTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /** Home -> 作业反馈: the front activity once the tab lists have loaded. */
    private Activity openFeedback() {
        // Signs in and returns the home activity; the feedback screen opens from the
        // ll_aloudprogress tile.
        Activity main = AppTestSupport.launchSignedIn(driver);
        main.findViewById(R.id.ll_aloudprogress).performClick();
        Activity feedback = driver.run(Duration.ZERO);
        assertEquals(ReciteTaskActivity.class, feedback.getClass());
        return feedback;
    }

    /**
     * The list of the tab page shown by the activity's pager, found by the tag FragmentPagerAdapter
     * gives it (after a restore the page is not the one the adapter made).
     */
    static RecyclerView tabList(Activity activity) {
        // FragmentPagerAdapter tags each page as "android:switcher:<pager id>:<position>", so
        // current item 2 looks up tag "android:switcher:<id>:2".
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The page at the current position must already have been created and attached; otherwise
        // no fragment is found by that tag. This is why callers idle after setCurrentItem.
        View page = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + pager.getCurrentItem()).getView();
        return page.findViewById(R.id.rv_list);
    }

    /** The rows of data in the list (BRVAH counts its empty view as an item). */
    static int rows(RecyclerView list) {
        // Reads the BaseQuickAdapter's data list, so an empty view shown in place of rows counts
        // as zero.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }


    @Test
    public void tabsListTheClassHomeworkAndFollowTheClassSwitch() {
        Activity feedback = openFeedback();
        AppTestSupport.waitFor(() -> rows(tabList(feedback)) > 0);
        assertEquals("朗读《小王子》第一章", rowText(tabList(feedback), 0, R.id.tv_expand));
        // ten more published meanwhile: pull to refresh shows the first page of ten, loading more the rest
        for (int i = 0; i < 10; i++) {
            StandInServer.state().list("reciteTasks").add(JsonParser.parseString("{\"id\":" + (900 + i)
                    + ",\"classId\":101,\"taskType\":1,\"type\":1,\"content\":\"朗读第" + i + "篇\",\"createDate\":\"2026-12-16\","
                    + "\"startDate\":\"2026-12-16\",\"endDate\":\"2026-12-16\",\"completed\":[]}"));
        }
        SmartRefreshLayout refresh = (SmartRefreshLayout) tabList(feedback).getParent();
        pull(refresh, "mRefreshListener");
        // After refreshing, the first page holds exactly ten rows, the page size.
        AppTestSupport.waitFor(() -> rows(tabList(feedback)) == 10);
        pull(refresh, "mLoadMoreListener");
        // Loading more appends the remaining task, making 11 rows: the ten added ones plus the one
        // that was there before.
        AppTestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) tabList(feedback).getAdapter()).getData().size() == 11);
        // switch to class 102 in the class popup, then open the 背诵 tab
        feedback.findViewById(R.id.ll_class).performClick();
        // ClassChoosePopup exposes its listView, whose adapter is waited on until both classes are
        // present.
        ListView classes = ((ClassChoosePopup) popup()).listView;
        AppTestSupport.waitFor(() -> classes.getAdapter().getCount() == 2);
        // Position 1 is the second class, which is expected to be 三年级2班.
        classes.performItemClick(null, 1, 1);
        assertEquals("三年级2班", ((TextView) feedback.findViewById(R.id.tv_class)).getText().toString());
        ((ViewPager) feedback.findViewById(R.id.viewpager)).setCurrentItem(2);
        AppDriver.idle(Duration.ZERO);
        // Polls for the expected first row rather than asserting it at once, since the previous
        // class's rows can still show until the new answer arrives.
        AppTestSupport.waitFor(() -> rows(tabList(feedback)) > 0
                && rowText(tabList(feedback), 0, R.id.tv_expand).equals("背诵《春晓》"));
    }

    @Test
    public void tabListsShowAgainAfterTheSystemRecreatesTheScreen() {
        Activity feedback = openFeedback();
        ((ViewPager) feedback.findViewById(R.id.viewpager)).setCurrentItem(2);
        AppDriver.idle(Duration.ZERO);
        AppTestSupport.waitFor(() -> rows(tabList(feedback)) > 0);
        // all four pages have been made; the system makes them again from the saved state
        Activity again = driver.recreate();
        AppTestSupport.waitFor(() -> rows(tabList(again)) > 0);
        // The restored screen is expected to reopen on tab 2 with its list filled again.
        assertEquals("背诵《静夜思》", rowText(tabList(again), 0, R.id.tv_expand));
        ((ViewPager) again.findViewById(R.id.viewpager)).setCurrentItem(0);
        AppDriver.idle(Duration.ZERO);
        AppTestSupport.waitFor(() -> rows(tabList(again)) > 0);
        assertEquals("朗读《小王子》第一章", rowText(tabList(again), 0, R.id.tv_expand));
    }

    @Test
    public void deleteAfterConfirmRemovesTheHomework() {
        Activity feedback = openFeedback();
        // Waits for exactly one row, so the delete below removes task 302 and leaves the list
        // empty.
        AppTestSupport.waitFor(() -> rows(tabList(feedback)) == 1);
        clickRow(tabList(feedback), 0, R.id.iv_delete);
        // The delete asks for confirmation; confirming through the latest dialog's dialog_sure
        // sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        AppTestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) tabList(feedback).getAdapter()).getData().isEmpty());
        // Checks the deletion reached StandInServer, not only the adapter.
        assertNull(StandInServer.state().find("reciteTasks", "id", 302));
    }

    @Test
    public void deleteAfterLoadingMoreReloadsTheFirstPage() {
        Activity feedback = openFeedback();
        // eleven writing homeworks (书写作业): a page of ten and one more
        for (int i = 0; i < 11; i++) {
            StandInServer.state().list("reciteTasks").add(JsonParser.parseString("{\"id\":" + (900 + i)
                    + ",\"classId\":101,\"taskType\":4,\"type\":4,\"content\":\"书写第" + i + "篇\",\"createDate\":\"2026-12-" + (10 + i) + "\","
                    + "\"startDate\":\"2026-12-10\",\"endDate\":\"2027-12-31\",\"completed\":[]}"));
        }
        ((ViewPager) feedback.findViewById(R.id.viewpager)).setCurrentItem(3);
        AppDriver.idle(Duration.ZERO);
        AppTestSupport.waitFor(() -> rows(tabList(feedback)) == 10);
        pull((SmartRefreshLayout) tabList(feedback).getParent(), "mLoadMoreListener");
        AppTestSupport.waitFor(() -> rows(tabList(feedback)) == 11);
        // Deletes row 0 after loading more, while the adapter holds 11 rows across two pages.
        clickRow(tabList(feedback), 0, R.id.iv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        // the first page again, without the deleted homework
        AppTestSupport.waitFor(() -> rows(tabList(feedback)) == 10);
        assertEquals("书写第9篇", rowText(tabList(feedback), 0, R.id.tv_expand));
    }

    @Test
    public void shareBeforeTheDetailHasDataDoesNothing() {
        Activity feedback = openFeedback();
        AppTestSupport.waitFor(() -> rows(tabList(feedback)) > 0);
        // deleted meanwhile on another device: the detail answer has no data
        StandInServer.state().list("reciteTasks").remove(StandInServer.state().find("reciteTasks", "id", 302));
        clickRow(tabList(feedback), 0, R.id.tv_detail);
        Activity detail = driver.run(Duration.ZERO);
        // Lets the empty detail answer arrive before share is tapped.
        AppTestSupport.drain();
        detail.findViewById(R.id.bt_share).performClick();
        popup().getContentView().findViewById(R.id.iv_wechat).performClick();
        // The WeChat choice starts no new activity; the detail stays in front.
        assertEquals(detail, driver.run(Duration.ZERO));
    }

    @Test
    public void detailShowsWhoCompletedAndViewAllOpensTheCompletionList() {
        Activity feedback = openFeedback();
        AppTestSupport.waitFor(() -> rows(tabList(feedback)) > 0);
        clickRow(tabList(feedback), 0, R.id.tv_detail);
        Activity detail = driver.run(Duration.ZERO);
        assertEquals(ReciteTaskDetailActivityNew.class, detail.getClass());
        GridView done = detail.findViewById(R.id.gd_read_ok);
        GridView notDone = detail.findViewById(R.id.gd_read_ok_no);
        // Both grids get adapters only once the detail answer is applied, so the counts below are
        // read after that.
        AppTestSupport.waitFor(() -> done.getAdapter() != null && notDone.getAdapter() != null);
        assertEquals("朗读《小王子》第一章", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(1, done.getAdapter().getCount());
        assertEquals("刘小红", done.getAdapter().getItem(0));
        // One student completed the task and three did not.
        assertEquals(3, notDone.getAdapter().getCount());
        detail.findViewById(R.id.rl_detail).performClick();
        assertEquals(ReciteCompleteListActivity.class, driver.run(Duration.ZERO).getClass());
    }

    @Test
    public void reportShowsCountsAndRankedStudents() {
        Activity feedback = openFeedback();
        ((ViewPager) feedback.findViewById(R.id.viewpager)).setCurrentItem(2);
        AppDriver.idle(Duration.ZERO);
        AppTestSupport.waitFor(() -> rows(tabList(feedback)) > 0
                && rowText(tabList(feedback), 0, R.id.tv_expand).equals("背诵《静夜思》"));
        // Opens the report for the first 背诵 row, which the wait above pins to 背诵《静夜思》.
        clickRow(tabList(feedback), 0, R.id.tv_workpaper);
        Activity report = driver.run(Duration.ZERO);
        assertEquals(WorkpaperActivity.class, report.getClass());
        TextView complete = report.findViewById(R.id.tv_complete);
        AppTestSupport.waitFor(() -> complete.getText().length() > 0);
        // Two completed, two unfinished, and an average of 50 as shown by the report.
        assertEquals("2", complete.getText().toString());
        assertEquals("2", ((TextView) report.findViewById(R.id.tv_unfinished)).getText().toString());
        assertEquals("50", ((TextView) report.findViewById(R.id.tv_avg)).getText().toString());
        // a recording handed in meanwhile: ranked by the score of this task's recordings, each with its own length
        StandInServer.state().list("recitations").add(JsonParser.parseString("{\"reciteId\":4099,\"taskId\":301,\"studentId\":1004,"
                + "\"voiceUrl\":\"v/4099.mp3\",\"voiceLength\":\"48\",\"score\":97}"));
        report.findViewById(R.id.tv_see_all).performClick();
        Activity ranked = driver.run(Duration.ZERO);
        assertEquals(WorkpaperDetailActivity.class, ranked.getClass());
        RecyclerView list = ranked.findViewById(R.id.rv_list);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("赵子涵", rowText(list, 0, R.id.tv_name));
        // The score is shown with two decimals, so 97 appears as "97.00".
        assertEquals("97.00", rowText(list, 0, R.id.tv_score));
        // mm:ss of the seconds, whatever the zone's offset
        assertEquals("00:48", rowText(list, 0, R.id.tv_time));
        assertEquals("刘小红", rowText(list, 1, R.id.tv_name));
        assertEquals("张小明", rowText(list, 2, R.id.tv_name));
        // tv_no holds the rank: the third row shows 3.
        assertEquals("3", rowText(list, 2, R.id.tv_no));
        assertEquals("00:35", rowText(list, 2, R.id.tv_time));
    }

    @Test
    public void modifyRunningHomeworkSavesTextAndEndDate() {
        Activity feedback = openFeedback();
        AppTestSupport.waitFor(() -> rows(tabList(feedback)) > 0);
        clickRow(tabList(feedback), 0, R.id.tv_modify);
        Activity modify = driver.run(Duration.ZERO);
        assertEquals(ModifyTodayHomeworkActivity.class, modify.getClass());
        ((EditText) modify.findViewById(R.id.et_content)).setText("朗读《小王子》第二章");
        modify.findViewById(R.id.tv_end_time).performClick();
        PopupWindow picker = popup();
        // Picks the first view with text "28" in the date picker, the day, since the same text can
        // appear more than once.
        clickFirstTaking(picker.getContentView(), "28");
        picker.getContentView().findViewById(R.id.tv_confirm).performClick();
        AppDriver.idle(Duration.ZERO);
        // The chosen end date is shown followed by 结束时间.
        assertEquals("2026-12-28 结束时间", ((TextView) modify.findViewById(R.id.tv_end_time)).getText().toString());
        modify.findViewById(R.id.tv_save).performClick();
        // Saving closes the modify screen; polling until feedback is in front again avoids
        // assuming when the finish happens.
        AppTestSupport.waitFor(() -> driver.run(Duration.ZERO) == feedback);
        JsonObject stored = StandInServer.state().find("reciteTasks", "id", 302);
        assertEquals("朗读《小王子》第二章", stored.get("content").getAsString());
        assertEquals("2026-12-28", stored.get("endDate").getAsString());
        // The list's first row is expected to refresh to the saved text without a manual pull.
        AppTestSupport.waitFor(() -> rowText(tabList(feedback), 0, R.id.tv_expand).equals("朗读《小王子》第二章"));
    }

    @Test
    public void finishedHomeworkOffersNoModify() {
        // once the home screen stored its default class (it would overwrite this choice)
        Activity main = AppTestSupport.home(driver);
        // class 102, whose 背诵《春晓》 has ended
        PrefsHelper.putString2(AppTestSupport.app(), "CLASS_ID", "102");
        main.findViewById(R.id.ll_aloudprogress).performClick();
        Activity feedback = driver.run(Duration.ZERO);
        ((ViewPager) feedback.findViewById(R.id.viewpager)).setCurrentItem(2);
        AppDriver.idle(Duration.ZERO);
        AppTestSupport.waitFor(() -> rowText(tabList(feedback), 0, R.id.tv_expand).equals("背诵《春晓》"));
        // Lays the list out at 480x1600 so row 0 has a view holder to inspect.
        layout(tabList(feedback), 480, 1600);
        View modify = tabList(feedback).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_modify);
        // Any visibility except VISIBLE passes, whether GONE or INVISIBLE.
        assertNotEquals(View.VISIBLE, modify.getVisibility());
    }

    @Test
    public void emptyHomeworkTextIsNotSaved() {
        Activity feedback = openFeedback();
        AppTestSupport.waitFor(() -> rows(tabList(feedback)) > 0);
        clickRow(tabList(feedback), 0, R.id.tv_modify);
        Activity modify = driver.run(Duration.ZERO);
        ((EditText) modify.findViewById(R.id.et_content)).setText("");
        modify.findViewById(R.id.tv_save).performClick();
        // Drained so any request the save might send would have completed before the checks below.
        AppTestSupport.drain();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(modify, driver.run(Duration.ZERO));
        // The stored content is unchanged, so the empty text never reached StandInServer.
        assertEquals("朗读《小王子》第一章", StandInServer.state().find("reciteTasks", "id", 302).get("content").getAsString());
    }

    /** What a pull down (mRefreshListener) or up (mLoadMoreListener) on the refresh layout calls. */
    static void pull(SmartRefreshLayout layout, String listener) {
        try {
            Field f = SmartRefreshLayout.class.getDeclaredField(listener);
            f.setAccessible(true);
            Object l = f.get(layout);
            if (l instanceof OnRefreshListener) {
                ((OnRefreshListener) l).onRefresh(layout);
            } else {
                ((OnLoadMoreListener) l).onLoadMore(layout);
            }
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field becomes an unchecked exception, so callers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }
}
