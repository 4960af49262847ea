/*
 * Robolectric tests for the reading notes of one task: listing them, liking, recommending,
 * pinning, sharing, the teacher's review and the image viewers. Most tests reach the notes through
 * openNotes, which goes from home to the hub to the task card. The last two tests go through the
 * book library's detail page instead. Rows are found with rowShowing, and each action is checked
 * twice: first on the server record fetched by share, then on the views. Both checks go through
 * waitFor, because requests finish asynchronously. Between steps, driver.run(Duration.ZERO)
 * returns whichever activity a click has brought to the front.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.clickText;
import static com.torletia.teacher.AppTestSupport.inLatestDialog;
import static com.torletia.teacher.AppTestSupport.popup;
import static com.torletia.teacher.AppTestSupport.shownTexts;
import static com.torletia.teacher.AppTestSupport.tap;
import static com.torletia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.torletia.teacher.ui.feature.checkreadhomework.readshare.NoteDetailActivity;
import com.torletia.teacher.ui.feature.checkreadhomework.readshare.review.ReviewActivity;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.CheckReadingActivity;
import com.torletia.teacher.ui.feature.showphoto.ImageShowActivity;
import com.torletia.teacher.ui.main.activity.DragPhotoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import app.media.service.PrefsHelper;
import server.StandInServer;

/** Reading notes of a task: the notes, like, pin, recommend, share, the teacher's review, the image viewers. */
@RunWith(RobolectricTestRunner.class)
public class ReadShareTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own AppDriver wrapped
     * around it as a rule.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** Home -> 读书笔记 hub -> the 小王子 task of class 101 -> its notes. */
    private Activity openNotes() {
        // Starts from the main activity that AppTestSupport.home gives back.
        Activity main = AppTestSupport.home(driver);
        main.findViewById(R.id.ll_readshare).performClick();
        // The click starts the hub, and running with a zero duration hands back the activity now
        // in front.
        Activity hub = driver.run(Duration.ZERO);
        assertEquals(CheckReadingActivity.class, hub.getClass());
        RecyclerView tasks = hub.findViewById(R.id.irecyclerView);
        // The task list fills in after a request, and rowShowing throws when no row matches, so
        // the test waits until the book name is actually shown.
        waitFor(() -> shownTexts(tasks, R.id.tv_bookName).contains("小王子"));
        View row = rowShowing(tasks, R.id.tv_bookName, "小王子");
        // The click goes to the card view inside the row, not to the row view itself.
        row.findViewById(R.id.cardView).performClick();
        Activity notes = driver.run(Duration.ZERO);
        assertEquals(NoteDetailActivity.class, notes.getClass());
        RecyclerView list = notes.findViewById(R.id.rv_list);
        // Waiting for both names means every later lookup by name finds its row.
        waitFor(() -> shownTexts(list, R.id.tv_name).size() == 2);
        return notes;
    }

    /** The row of the (laid out) list whose view with the id shows the text. */
    static View rowShowing(RecyclerView list, int id, String text) {
        // The result is dropped; only the effect of the call on the list matters before its
        // children are walked.
        shownTexts(list, id);
        // Only children currently attached to the RecyclerView are scanned, so a row that has
        // scrolled off is never found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            // The match uses contains, so partial text counts, and the first matching child wins;
            // rows without the view are skipped.
            if (t != null && t.getText().toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Throwing AssertionError makes a missing row fail the test like any JUnit assertion.
        throw new AssertionError("no row showing " + text);
    }

    /**
     * Looks up a record in the server state's "shares" collection by shareContentId; find returns
     * null when no record matches.
     */
    static JsonObject share(int id) {
        return StandInServer.state().find("shares", "shareContentId", id);
    }

    @Test
    public void notesOfATaskShowTextImagesAndVoice() {
        // openNotes has already waited for the two rows to be shown.
        RecyclerView list = openNotes().findViewById(R.id.rv_list);
        // newest first
        assertEquals(Arrays.asList("刘小红", "张小明"), shownTexts(list, R.id.tv_name));
        // The rows are reordered by pinning, so positions are not fixed and rows are found by
        // name.
        View note = rowShowing(list, R.id.tv_name, "张小明");
        assertEquals("2026-12-15 19:30", ((TextView) note.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("我最喜欢小王子和狐狸的友谊。", ((TextView) note.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, note.findViewById(R.id.voice_layout).getVisibility());
        // Inside a note row, rv_list is the note's own image list, which shares its id with the
        // outer list; findViewById on the row finds the inner one.
        assertEquals(2, ((RecyclerView) note.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        View other = rowShowing(list, R.id.tv_name, "刘小红");
        // A note with no voice and no images hides both sections rather than showing them empty.
        assertEquals(View.GONE, other.findViewById(R.id.voice_layout).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.rv_list).getVisibility());
    }

    @Test
    public void likePinAndRecommendAreStoredAndShown() {
        Activity notes = openNotes();
        RecyclerView list = notes.findViewById(R.id.rv_list);
        View note = rowShowing(list, R.id.tv_name, "张小明");
        note.findViewById(R.id.ll_zan).performClick();
        // The server record is checked first, so the count shown next must come from a stored
        // like.
        waitFor(() -> share(7001).getAsJsonArray("supports").size() == 1);
        waitFor(() -> ((TextView) note.findViewById(R.id.tv_zan_count)).getText().toString().equals("1"));

        note.findViewById(R.id.ll_recommend).performClick();
        // isRecommend is stored as the string "1", not as a number or a boolean.
        waitFor(() -> share(7001).get("isRecommend").getAsString().equals("1"));
        waitFor(() -> note.findViewById(R.id.tv_recommend_already).getVisibility() == View.VISIBLE);

        note.findViewById(R.id.ll_setup).performClick();
        // Pinning sets isTop to "1" on the server before the list is read again.
        waitFor(() -> share(7001).get("isTop").getAsString().equals("1"));
        // the list is read again: the pinned note comes first
        waitFor(() -> shownTexts(list, R.id.tv_name).equals(Arrays.asList("张小明", "刘小红")));
        // The row is looked up again because the reload can rebind rows, so the view held in note
        // may now show a different note.
        assertEquals(View.VISIBLE, rowShowing(list, R.id.tv_name, "张小明").findViewById(R.id.tv_setup_red).getVisibility());
    }

    @Test
    public void pinningAfterLoadingMoreListsEachNoteOnce() {
        Activity notes = openNotes();
        RecyclerView list = notes.findViewById(R.id.rv_list);
        // pull up to load more (what the layout calls): there is no second page
        SmartRefreshLayout refresh = notes.findViewById(R.id.refreshLayout);
        ((OnLoadMoreListener) AppTestSupport.field(refresh, "mLoadMoreListener")).onLoadMore(refresh);
        // The load-more response has to be handled before pinning, so the reload below follows it.
        AppTestSupport.drain();
        rowShowing(list, R.id.tv_name, "张小明").findViewById(R.id.ll_setup).performClick();
        waitFor(() -> share(7001).get("isTop").getAsString().equals("1"));
        AppTestSupport.drain();
        // An exact list of two names fails if the reload after load-more lists any note twice.
        assertEquals(Arrays.asList("张小明", "刘小红"), shownTexts(list, R.id.tv_name));
    }

    @Test
    public void noteSharedToQqIsReportedOnComingBack() {
        Activity notes = openNotes();
        rowShowing(notes.findViewById(R.id.rv_list), R.id.tv_name, "张小明").findViewById(R.id.ll_share).performClick();
        // Runs pending work so the share popup is showing before its items are clicked.
        AppDriver.idle(Duration.ZERO);
        clickText(popup().getContentView(), "QQ");
        // The shadow application records the intent instead of starting another app, so its
        // package and text can be read.
        Intent sent = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        // The shared text ends with the note's path, built from its id, 7001.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("readShare/7001"));
        JsonArray shares = StandInServer.state().list("shareRecords");
        // No share is recorded when the chooser fires; the report is expected only once the screen
        // is back in front.
        assertEquals(0, shares.size());
        // back from QQ: started again, in front a moment later
        assertEquals(notes, driver.leaveAndComeBack(Duration.ofMillis(300)));
        waitFor(() -> shares.size() == 1);
        assertEquals("readShare/7001", shares.get(0).getAsJsonObject().get("shareUrl").getAsString());
    }

    /**
     * The reply button of that note's row opens the review screen for it.
     */
    private Activity openReview(Activity notes) {
        RecyclerView list = notes.findViewById(R.id.rv_list);
        rowShowing(list, R.id.tv_name, "张小明").findViewById(R.id.ll_reply).performClick();
        Activity review = driver.run(Duration.ZERO);
        assertEquals(ReviewActivity.class, review.getClass());
        return review;
    }

    @Test
    public void reviewIsStoredAndTheNoteShowsReviewed() {
        Activity notes = openNotes();
        Activity review = openReview(notes);
        assertEquals("张小明", ((TextView) review.findViewById(R.id.tv_name)).getText().toString());
        ((EditText) review.findViewById(R.id.et_read)).setText("读得很认真，继续加油！");
        // a level must be chosen before the review can be sent
        assertFalse(review.findViewById(R.id.bt_submit).isEnabled());
        // The level item ll_01 is expected to be saved as level "4", as checked below.
        review.findViewById(R.id.ll_01).performClick();
        // Lets the level choice take effect before the submit button's state is read.
        AppDriver.idle(Duration.ZERO);
        assertTrue(review.findViewById(R.id.bt_submit).isEnabled());
        review.findViewById(R.id.bt_submit).performClick();
        waitFor(() -> share(7001).has("teacherComment"));
        assertEquals("读得很认真，继续加油！", share(7001).get("teacherComment").getAsString());
        assertEquals("4", share(7001).get("level").getAsString());
        // After saving, the review screen finishes and the notes screen comes back in front,
        // showing the list read again.
        waitFor(review::isFinishing);
        assertEquals(NoteDetailActivity.class, driver.run(Duration.ZERO).getClass());
        RecyclerView list = notes.findViewById(R.id.rv_list);
        waitFor(() -> shownTexts(list, R.id.tv_teacher_comment).contains("读得很认真，继续加油！"));
        assertTrue(shownTexts(list, R.id.tv_teacher_name).contains("王芳"));
    }

    @Test
    public void emptyReviewIsRefused() {
        Activity review = openReview(openNotes());
        // A level is picked so that the only thing missing is the comment text.
        review.findViewById(R.id.ll_02).performClick();
        AppDriver.idle(Duration.ZERO);
        review.findViewById(R.id.bt_submit).performClick();
        waitFor(() -> inLatestDialog("点评内容不能为空") != null);
        // The refusal happens before any request is made: nothing is stored and the review screen
        // stays open.
        assertFalse(share(7001).has("teacherComment"));
        assertEquals(ReviewActivity.class, driver.run(Duration.ZERO).getClass());
    }

    @Test
    public void imagesOpenTheViewers() {
        Activity notes = openNotes();
        // This is the note's nested image list, not the outer list of notes.
        RecyclerView images = rowShowing(notes.findViewById(R.id.rv_list), R.id.tv_name, "张小明").findViewById(R.id.rv_list);
        // Child index 1 is the second attached image, so the viewer should open at position 1.
        images.getChildAt(1).performClick();
        Activity viewer = driver.run(Duration.ZERO);
        assertEquals(ImageShowActivity.class, viewer.getClass());
        // The viewer receives the URLs of all the note's images, not only the one that was tapped.
        assertEquals(Arrays.asList("note/7001-1.png", "note/7001-2.png"), viewer.getIntent().getSerializableExtra("urls"));
        assertEquals(1, viewer.getIntent().getIntExtra("position", -1));
        driver.back();

        Activity review = openReview(notes);
        // On the review screen, the left image opens the zoomable viewer at the first image,
        // position 0.
        review.findViewById(R.id.iv_left).performClick();
        Activity zoom = driver.run(Duration.ZERO);
        assertEquals(DragPhotoActivity.class, zoom.getClass());
        assertEquals(0, zoom.getIntent().getIntExtra("position", -1));
    }

    /** Taking back a like on the book's notes tab drops this teacher's name, not the last liker's. */
    @Test
    public void unlikeOnTheNotesTabDropsOwnName() {
        Activity main = AppTestSupport.home(driver);
        // A second supporter is added to share 7002 before any screen reads it, so that note loads
        // already showing two likers.
        share(7002).getAsJsonArray("supports").add(2);
        // the name login stores
        PrefsHelper.putString2(main, "USER_NAME", "王芳");
        main.findViewById(R.id.rl_gradingLibrary).performClick();
        RecyclerView books = driver.run(Duration.ZERO).findViewById(R.id.rv_list);
        waitFor(() -> books.getAdapter().getItemCount() > 0);
        BookLibraryTest.tapBook(books, "小王子");
        Activity detail = driver.run(Duration.ZERO);
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_book_name)).getText().toString().contains("小王子"));
        tap(detail.findViewById(R.id.magic_indicator), "阅读分享");
        ViewPager pager = detail.findViewById(R.id.vp_book_detail);
        // Page index 1 of the pager is the tab tapped above, and its fragment view holds the notes
        // list.
        RecyclerView notes = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_list);
        waitFor(() -> shownTexts(notes, R.id.tv_name).size() == 2);
        View note = rowShowing(notes, R.id.tv_name, "刘小红");
        assertEquals("王芳、李强", ((TextView) note.findViewById(R.id.tv_zan_name)).getText().toString());
        note.findViewById(R.id.ll_zan).performClick();
        // The count goes from two likes to one once the teacher's like is taken back.
        waitFor(() -> ((TextView) note.findViewById(R.id.tv_zan_count)).getText().toString().equals("1"));
        assertEquals("李强", ((TextView) note.findViewById(R.id.tv_zan_name)).getText().toString());
    }

    @Test
    public void bookDetailNotesTabShowsTheClassNotes() {
        Activity detail = BookLibraryTest.openDetail(driver, "小王子");
        ViewPager pager = detail.findViewById(R.id.vp_book_detail);
        tap(detail.findViewById(R.id.magic_indicator), "阅读分享");
        // Tapping the tab by its title moves the pager to index 1.
        assertEquals(1, pager.getCurrentItem());
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView notes = page.findViewById(R.id.rv_list);
        waitFor(() -> shownTexts(notes, R.id.tv_name).size() == 2);
        // The order is the same as on the task's own notes screen: newest first.
        assertEquals(Arrays.asList("刘小红", "张小明"), shownTexts(notes, R.id.tv_name));
        View note = rowShowing(notes, R.id.tv_name, "刘小红");
        // The data already has this note recommended and liked once.
        assertEquals(View.VISIBLE, note.findViewById(R.id.tv_recommend_already).getVisibility());
        assertEquals("1", ((TextView) note.findViewById(R.id.tv_zan_count)).getText().toString());
    }
}
