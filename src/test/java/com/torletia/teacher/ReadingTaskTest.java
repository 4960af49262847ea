/*
 * Robolectric tests for the reading-task hub and the three screens behind its tiles: progress and
 * ranking, test scores, and the wrong-answer book. openHub opens the hub from one of the home
 * tiles and waits until it lists the class's single task (readId 501). openTask then taps that
 * task's card and returns whichever screen comes to the front. Several tests change
 * StandInServer.state() between steps, so that the next request sees a deleted task, extra
 * students, more reading time or a new test result. The views and the server records are then
 * checked against that change.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.clickFirstTaking;
import static com.torletia.teacher.AppTestSupport.clickRow;
import static com.torletia.teacher.AppTestSupport.clickText;
import static com.torletia.teacher.AppTestSupport.popup;
import static com.torletia.teacher.AppTestSupport.rowText;
import static com.torletia.teacher.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.CheckWrongSingleActivity;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.lookwrong.LookWrongActivity;
import com.torletia.teacher.ui.feature.checkreadhomework.readdetail.CheckReadingDetailActivity;
import com.torletia.teacher.ui.feature.checkreadhomework.readdetail.readingrank.ReadingRankActivity;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.CheckReadingActivity;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.activity.TestScoreSingleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;

import server.StandInServer;

/** Checking reading tasks: the hub, progress, ranking, test scores and the wrong-answer book. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTaskTest {

    /**
     * As a JUnit rule, the driver is set up around each test.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** Home -> the given tile: the hub once it lists class 101's task (《小王子》). */
    private Activity openHub(int tile) {
        // The same hub serves every tile; which detail screen a task opens depends on the tile
        // used, as the tests below check.
        Activity main = AppTestSupport.launchSignedIn(driver);
        main.findViewById(tile).performClick();
        Activity hub = driver.run(Duration.ZERO);
        assertEquals(CheckReadingActivity.class, hub.getClass());
        RecyclerView tasks = hub.findViewById(R.id.irecyclerView);
        // Exactly one task row is expected; openTask relies on it being at index 0.
        AppTestSupport.waitFor(() -> tasks.getAdapter().getItemCount() == 1);
        assertEquals("小王子", rowText(tasks, 0, R.id.tv_bookName));
        return hub;
    }

    /** Opens the first task of the hub. */
    private Activity openTask(Activity hub) {
        // clickRow clicks the view with the given id inside the row at that position.
        clickRow(hub.findViewById(R.id.irecyclerView), 0, R.id.cardView);
        return driver.run(Duration.ZERO);
    }

    @Test
    public void hubListsTheClassTasksAndChangesAnEndTime() {
        Activity hub = openHub(R.id.ll_readingprogress);
        RecyclerView tasks = hub.findViewById(R.id.irecyclerView);
        // The time icon of the row opens a date picker in a popup window.
        clickRow(tasks, 0, R.id.iv_select_time);
        PopupWindow picker = popup();
        // next month, the 15th
        clickFirstTaking(picker.getContentView(), ">");
        clickFirstTaking(picker.getContentView(), "15");
        picker.getContentView().findViewById(R.id.tv_confirm).performClick();
        // The expected date is computed the same way the clicks choose it. plusMonths clamps a
        // 31st to the end of the shorter month, and withDayOfMonth then sets the 15th.
        // LocalDate.toString gives the ISO form compared below.
        String date = LocalDate.now().plusMonths(1).withDayOfMonth(15).toString();
        // The stored endDate must change before the row's end time is checked.
        AppTestSupport.waitFor(() -> date.equals(StandInServer.state().find("readTasks", "readId", 501).get("endDate").getAsString()));
        AppTestSupport.waitFor(() -> rowText(tasks, 0, R.id.tv_end_time).equals(date));
    }

    @Test
    public void deleteATaskAfterConfirm() {
        Activity hub = openHub(R.id.ll_readingprogress);
        RecyclerView tasks = hub.findViewById(R.id.irecyclerView);
        clickRow(tasks, 0, R.id.iv_delete);
        // Deleting asks for confirmation first; nothing is removed until the dialog is shown and
        // confirmed.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickFirstTaking(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The row leaves the list, and the task record is gone from the server.
        AppTestSupport.waitFor(() -> tasks.getAdapter().getItemCount() == 0);
        assertNull(StandInServer.state().find("readTasks", "readId", 501));
    }

    @Test
    public void deletingATaskGoneFromTheServerShowsItsMessage() {
        Activity hub = openHub(R.id.ll_readingprogress);
        RecyclerView tasks = hub.findViewById(R.id.irecyclerView);
        // The task is removed from the server while the hub still shows it.
        StandInServer.state().list("readTasks").remove(0);
        clickRow(tasks, 0, R.id.iv_delete);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The server's message for the missing task is shown in a dialog, and the row stays in the
        // list.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "任务不存在"));
        assertEquals(1, tasks.getAdapter().getItemCount());
    }

    @Test
    public void progressShowsStudentsByStageAndRankingListsThem() {
        Activity detail = openTask(openHub(R.id.ll_readingprogress));
        assertEquals(CheckReadingDetailActivity.class, detail.getClass());
        // The three lists hold students by stage: rv_list1 reading, rv_list2 not started, rv_list3
        // completed.
        RecyclerView reading = detail.findViewById(R.id.rv_list1);
        // The adapter is set only once the data has arrived.
        AppTestSupport.waitFor(() -> reading.getAdapter() != null);
        assertEquals("赵子涵", rowText(reading, 0, R.id.tv_name));
        RecyclerView notStarted = detail.findViewById(R.id.rv_list2);
        assertEquals("陈一凡", rowText(notStarted, 0, R.id.tv_name));
        RecyclerView completed = detail.findViewById(R.id.rv_list3);
        assertEquals(2, completed.getAdapter().getItemCount());
        // read more of this book meanwhile: the ranking goes by this task's reading time, of those who read it
        StandInServer.state().find("readTasks", "readId", 501).getAsJsonObject("readingTime").addProperty("1004", 300);
        detail.findViewById(R.id.ll_top).performClick();
        Activity rank = driver.run(Duration.ZERO);
        assertEquals(ReadingRankActivity.class, rank.getClass());
        RecyclerView ranked = rank.findViewById(R.id.irecyclerView);
        AppTestSupport.waitFor(() -> ranked.getAdapter() != null && ranked.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("赵子涵", "张小明", "刘小红"), AppTestSupport.rowTexts(ranked, R.id.tv_name));
        assertEquals("300", rowText(ranked, 0, R.id.tv_value));
    }

    @Test
    public void rankingSharedToQQGoesToQQ() {
        Activity detail = openTask(openHub(R.id.ll_readingprogress));
        RecyclerView reading = detail.findViewById(R.id.rv_list1);
        AppTestSupport.waitFor(() -> reading.getAdapter() != null);
        detail.findViewById(R.id.ll_top).performClick();
        Activity rank = driver.run(Duration.ZERO);
        // Lets the ranking load before its share popup is opened.
        AppTestSupport.drain();
        rank.findViewById(R.id.bt_share).performClick();
        AppDriver.idle(Duration.ZERO);
        popup().getContentView().findViewById(R.id.iv_qq).performClick();
        assertEquals("com.tencent.mobileqq", shadowOf(AppTestSupport.app()).getNextStartedActivity().getPackage());
    }

    @Test
    public void rankingOfATaskDeletedMeanwhileOffersSharingWithoutCrashing() {
        Activity detail = openTask(openHub(R.id.ll_readingprogress));
        RecyclerView reading = detail.findViewById(R.id.rv_list1);
        AppTestSupport.waitFor(() -> reading.getAdapter() != null);
        // the task is deleted meanwhile: the ranking comes back without data
        StandInServer.state().list("readTasks").remove(0);
        detail.findViewById(R.id.ll_top).performClick();
        Activity rank = driver.run(Duration.ZERO);
        assertEquals(ReadingRankActivity.class, rank.getClass());
        AppTestSupport.drain();
        rank.findViewById(R.id.bt_share).performClick();
        AppDriver.idle(Duration.ZERO);
        clickText(popup().getContentView(), "微信");
        // Choosing a share target on the empty ranking starts no other screen and does not crash;
        // the ranking stays in front.
        assertEquals(rank, driver.run(Duration.ZERO));
    }

    @Test
    public void progressShowsMoreThanSixStudentsOnRequestAndFoldsThemAgain() {
        Activity hub = openHub(R.id.ll_readingprogress);
        // six more students in class 101, none started: seven in the not-started group
        for (int id : new int[] {1011, 1012, 1013, 2001, 2002, 2003}) {
            StandInServer.state().find("students", "studentId", id).addProperty("classId", 101);
        }
        Activity detail = openTask(hub);
        RecyclerView notStarted = detail.findViewById(R.id.rv_list2);
        AppTestSupport.waitFor(() -> notStarted.getAdapter() != null);
        // The not-started group shows at most six rows until it is expanded.
        assertEquals(6, notStarted.getAdapter().getItemCount());
        TextView toggle = detail.findViewById(R.id.tv_action_in);
        detail.findViewById(R.id.ll_action_in).performClick();
        // The toggle shows all seven rows and switches its label; a second click folds the list
        // back to six.
        assertEquals(7, notStarted.getAdapter().getItemCount());
        assertEquals("收起数据", toggle.getText().toString());
        detail.findViewById(R.id.ll_action_in).performClick();
        assertEquals(6, notStarted.getAdapter().getItemCount());
        assertEquals("查看更多数据", toggle.getText().toString());
    }

    /** The rows of the student results list, once it shows the given count. */
    private static RecyclerView results(Activity screen, int count) {
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == count);
        return rows;
    }

    @Test
    public void testScoresShowAverageCountEachStudentAndTheirTopics() {
        Activity scores = openTask(openHub(R.id.ll_reviewscore));
        assertEquals(TestScoreSingleActivity.class, scores.getClass());
        RecyclerView rows = results(scores, 2);
        TextView count = scores.findViewById(R.id.tv_testCount);
        AppTestSupport.waitFor(() -> count.getText().length() > 0);
        // The count label includes the number of tested students, here two.
        assertEquals("测试人数(2人)", count.getText().toString());
        assertEquals("95.0", ((TextView) scores.findViewById(R.id.tv_testAvgScore)).getText().toString());
        assertEquals("张小明", rowText(rows, 0, R.id.tv_studentName));
        // With the second row at 100, the average of 95.0 shown above means the two scores sum to
        // 190.
        assertEquals("100", rowText(rows, 1, R.id.tv_test_result));
        clickRow(rows, 0, R.id.tv_look_wrong_topic);
        Activity topics = driver.run(Duration.ZERO);
        assertEquals(LookWrongActivity.class, topics.getClass());
        TextView index = topics.findViewById(R.id.tv_topic_index);
        AppTestSupport.waitFor(() -> index.getText().length() > 0);
        // The index reads current over total, so this student has one wrong question.
        assertEquals("1/1", index.getText().toString());
    }

    @Test
    public void wrongBookStepsThroughAStudentsWrongQuestions() {
        Activity hub = openHub(R.id.ll_wrongtopic);
        // 赵子涵's test of this task, with her answers: both wrong
        StandInServer.state().list("testScores").add(JsonParser.parseString("{\"readId\":501,\"studentId\":1004,\"testId\":4,\"score\":0,"
                + "\"timeCost\":\"03:30\",\"type\":1,\"answers\":{\"1\":\"C\",\"2\":\"A\"}}"));
        Activity book = openTask(hub);
        assertEquals(CheckWrongSingleActivity.class, book.getClass());
        // The added result makes a third row, the last one, at index 2.
        RecyclerView rows = results(book, 3);
        assertEquals("赵子涵", rowText(rows, 2, R.id.tv_studentName));
        // a full score has no wrong questions to look at
        assertFalse(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_look_wrong_topic).isEnabled());
        clickRow(rows, 2, R.id.tv_look_wrong_topic);
        Activity wrong = driver.run(Duration.ZERO);
        assertEquals(LookWrongActivity.class, wrong.getClass());
        TextView index = wrong.findViewById(R.id.tv_topic_index);
        AppTestSupport.waitFor(() -> index.getText().length() > 0);
        assertEquals("1/2", index.getText().toString());
        // Question 1 shows the correct answer next to the student's C from the added answers.
        assertNotNull(AppTestSupport.containing(wrong.getWindow().getDecorView(), "正确答案：A    学生答案：C"));
        // Moving on steps the index from 1/2 to 2/2 and shows question 2 with the student's A.
        wrong.findViewById(R.id.bt_next).performClick();
        assertEquals("2/2", index.getText().toString());
        assertNotNull(AppTestSupport.containing(wrong.getWindow().getDecorView(), "正确答案：B    学生答案：A"));
    }

    /** The network drops: loading more says so and asks for the same page next time. */
    @Test
    public void wrongBookLoadingMoreWithoutNetworkSaysSoAndKeepsItsPage() {
        Activity book = openTask(openHub(R.id.ll_wrongtopic));
        results(book, 2);
        // Stopping the server makes the next load-more request fail.
        StandInServer.stop();
        // CheckHomeworkTest.pull calls the listener stored in the named field of the refresh
        // layout.
        CheckHomeworkTest.pull(book.findViewById(R.id.refreshLayout), "mLoadMoreListener");
        AppTestSupport.waitFor(() -> "网络异常，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        Fragment list = ((FragmentActivity) book).getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The list fragment still holds page 1, so the failed page is not counted and is asked for
        // again next time.
        assertEquals(1, AppTestSupport.field(list, "currentPage"));
    }
}
