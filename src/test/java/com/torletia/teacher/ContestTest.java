/*
 * Covers reading contests under Robolectric: the contest list, a contest's detail, its evaluation
 * results per book, and the older detail and result screens opened directly with values put in
 * DataCache. openContests leads from home to the list and waits until its adapter has rows; the
 * tests then click list children and check the screens they open. Two tests change the server's
 * activities before clicking: one empties a contest's bookIds, the other removes the first contest
 * so that its results request fails and shows a dialog.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.inLatestDialog;
import static com.torletia.teacher.AppTestSupport.layout;
import static com.torletia.teacher.AppTestSupport.rowTexts;
import static com.torletia.teacher.AppTestSupport.text;
import static com.torletia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.torletia.base.base.DataCache;
import com.torletia.teacher.bean.ReadingContestBean;
import com.torletia.teacher.ui.feature.readingcontest.ReadingContestActivity;
import com.torletia.teacher.ui.feature.readingcontest.detail.NewReadingContestDetailActivity;
import com.torletia.teacher.ui.feature.readingcontest.detail.ReadingContestDetailActivity;
import com.torletia.teacher.ui.feature.readingcontest.result.EvaluationResultActivity;
import com.torletia.teacher.ui.feature.readingcontest.result.NewEvaluationResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import server.StandInServer;

/** Reading contests: the list, a contest's detail, its evaluation results per book; the older screens. */
@RunWith(RobolectricTestRunner.class)
public class ContestTest {

    /**
     * Each test reaches its screens through this rule: run is called after a click to get the
     * activity opened by it.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    private Activity openContests() {
        Activity main = AppTestSupport.home(driver);
        main.findViewById(R.id.ll_readingContest).performClick();
        Activity contests = driver.run(Duration.ZERO);
        assertEquals(ReadingContestActivity.class, contests.getClass());
        RecyclerView list = contests.findViewById(R.id.rv_readingContest);
        // The list fills asynchronously, so the helper returns only once the adapter has rows.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return contests;
    }

    @Test
    public void contestListShowsStatusAndParticipants() {
        RecyclerView list = openContests().findViewById(R.id.rv_readingContest);
        // rowTexts gives the texts of one view id for each row in order; the statuses and
        // participant counts follow the same contest order.
        assertEquals(Arrays.asList("冬季阅读挑战", "秋季阅读挑战", "春季阅读挑战"), rowTexts(list, R.id.tv_name));
        assertEquals(Arrays.asList("正在进行中", "已结束", "未开始"), rowTexts(list, R.id.btn_status));
        assertEquals(Arrays.asList("128人参与", "342人参与", "0人参与"), rowTexts(list, R.id.tv_person));
    }

    @Test
    public void contestDetailLeadsToResultsPerBook() {
        RecyclerView list = openContests().findViewById(R.id.rv_readingContest);
        // The first child is the first contest in the list.
        list.getChildAt(0).performClick();
        Activity detail = driver.run(Duration.ZERO);
        assertEquals(NewReadingContestDetailActivity.class, detail.getClass());
        waitFor(() -> text(detail, R.id.tv_sub_title).equals("冬季阅读挑战"));
        assertEquals("活动规则", text(detail, R.id.tv_rule_title));

        detail.findViewById(R.id.btn_test).performClick();
        Activity result = driver.run(Duration.ZERO);
        assertEquals(NewEvaluationResultActivity.class, result.getClass());
        // The completed count appears once the results answer has arrived.
        waitFor(() -> text(result, R.id.tv_completeStudent).equals("2"));
        // the first book (小王子): 张小明 90 and 刘小红 100 completed it, 2 of the class did not
        assertEquals("95.00", text(result, R.id.tv_avgScore));
        assertEquals("2", text(result, R.id.tv_unCompleteStudent));
        RecyclerView students = result.findViewById(R.id.rvList);
        assertEquals(Arrays.asList("刘小红", "张小明"), rowTexts(students, R.id.tv_name));

        // choose the second book (安徒生童话): nobody of the class completed it
        RecyclerView books = result.findViewById(R.id.rv_book_search);
        // Laying the book list out at 1080 by 4000 gives it child views, so the second book can be
        // clicked.
        layout(books, 1080, 4000);
        books.getChildAt(1).performClick();
        waitFor(() -> text(result, R.id.tv_completeStudent).equals("0"));
        // With nobody completing the second book, all 4 of the class count as not completed: the 2
        // who did the first plus the 2 who did not.
        assertEquals("4", text(result, R.id.tv_unCompleteStudent));
        assertEquals("暂无学生完成测评", text(result, R.id.tv_message));
    }

    @Test
    public void contestWithoutBooksOpensItsDetail() {
        RecyclerView list = openContests().findViewById(R.id.rv_readingContest);
        // The contest's bookIds are replaced with an empty array before its detail is opened.
        StandInServer.state().find("activities", "activityId", 1).add("bookIds", new JsonArray());
        list.getChildAt(0).performClick();
        Activity detail = driver.run(Duration.ZERO);
        waitFor(() -> text(detail, R.id.tv_sub_title).equals("冬季阅读挑战"));
        assertEquals("活动规则", text(detail, R.id.tv_rule_title));
    }

    @Test
    public void olderDetailAndResultScreensShowTheContest() {
        AppTestSupport.home(driver);
        // DataList is an inner class, so it needs an outer ReadingContestBean instance.
        ReadingContestBean.DataList contest = new ReadingContestBean().new DataList();
        contest.activityId = 1;
        contest.activityName = "冬季阅读挑战";
        // The older detail screen reads the contest and the class id from DataCache under these
        // keys.
        DataCache.getInstance().put(ReadingContestDetailActivity.url_type, contest);
        DataCache.getInstance().put("classId", "101");
        Activity detail = driver.start(new Intent(AppTestSupport.app(), ReadingContestDetailActivity.class));
        // The trailing & makes the check fail for an id that only starts with 1, such as 10.
        assertTrue(AppTestSupport.loadedUrl(detail).contains("activityId=1&"));
        detail.findViewById(R.id.btn_test).performClick();
        Activity result = driver.run(Duration.ZERO);
        assertEquals(EvaluationResultActivity.class, result.getClass());
        waitFor(() -> text(result, R.id.tv_completeStudent).equals("2"));
        // The older result screen shows the same average with one decimal.
        assertEquals("95.0", text(result, R.id.tv_avgScore));
        assertEquals("2", text(result, R.id.tv_unCompleteStudent));
    }

    @Test
    public void aFailedResultAnswerIsShownAndClosesTheResults() {
        RecyclerView list = openContests().findViewById(R.id.rv_readingContest);
        list.getChildAt(0).performClick();
        Activity detail = driver.run(Duration.ZERO);
        waitFor(() -> text(detail, R.id.tv_sub_title).equals("冬季阅读挑战"));
        // the contest is gone from the backend before its results are asked for
        StandInServer.state().list("activities").remove(0);
        detail.findViewById(R.id.btn_test).performClick();
        Activity result = driver.run(Duration.ZERO);
        assertEquals(NewEvaluationResultActivity.class, result.getClass());
        // The failure answer is shown in a dialog with its message.
        waitFor(() -> inLatestDialog("活动不存在") != null);
        inLatestDialog("确定").performClick();
        // Confirming the dialog finishes the results screen.
        assertTrue(result.isFinishing());
    }
}
