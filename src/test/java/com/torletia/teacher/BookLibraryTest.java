/*
 * Robolectric tests that drive the grading-book library screens through AppDriver and check two
 * things: what the views show, and what StandInServer's state records after a publish. Each
 * asynchronous step is followed by waitFor before its views are read. The helpers chain together:
 * open the library from the home tile, wait for rows, tap a row by its tv_name text, then wait on
 * the detail's title. The publish helpers reopen the sheet until its class grid is filled and find
 * result dialogs among Robolectric's shown dialogs.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.field;
import static com.torletia.teacher.AppTestSupport.popup;
import static com.torletia.teacher.AppTestSupport.rowTexts;
import static com.torletia.teacher.AppTestSupport.tap;
import static com.torletia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jude.rollviewpager.RollPagerView;
import com.torletia.teacher.ui.feature.gradingbook.GradingBookActivity;
import com.torletia.teacher.ui.feature.gradingbook.bookdetailnew.BookDetailActivity;
import com.torletia.teacher.ui.feature.gradingbook.hasexam.HasExamNewActivity;
import com.torletia.teacher.ui.feature.gradingbook.publishbook.PublishBookActivity;
import com.torletia.teacher.ui.feature.gradingbook.searchbook.SearchDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import app.media.service.PrefsHelper;
import server.StandInServer;

/** Grading books library: browse and filter, search, book detail and publish, questions. */
@RunWith(RobolectricTestRunner.class)
public class BookLibraryTest {

    /**
     * Each test gets a fresh AppDriver; run(Duration.ZERO) is used throughout to obtain the
     * activity that the preceding click started.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Runs before every test, so a selection left by an earlier test in the same process cannot
     * carry into the next test's class grid.
     */
    @Before
    public void setUp() {
        // the class grid's selection is static: a new app starts with none
        AppTestSupport.setStatic("com.torletia.teacher.ui.adapter.SelectClassAdapter", "isSelect", false);
    }

    /**
     * Only asserts which activity opened; it does not wait for the book list, so callers wait on
     * rv_list themselves.
     */
    private Activity openLibrary() {
        Activity main = AppTestSupport.home(driver);
        main.findViewById(R.id.rl_gradingLibrary).performClick();
        Activity library = driver.run(Duration.ZERO);
        assertEquals(GradingBookActivity.class, library.getClass());
        return library;
    }

    /** The texts of R.id.tv_name in the list's rows (laid out). */
    static List<String> names(RecyclerView list) {
        // Goes through rowTexts so the list is laid out first and the returned texts match its
        // rows.
        return rowTexts(list, R.id.tv_name);
    }

    /**
     * Compares string forms, so a JSON number 4 and the Java value 4 match (both give "4"). A
     * missing key yields false instead of throwing, so the where filters below can scan records
     * lacking the field.
     */
    static boolean is(JsonObject o, String key, Object value) {
        return o.has(key) && o.get(key).getAsString().equals(String.valueOf(value));
    }

    /** The showing dialog that holds the view (waits for it). */
    static Dialog shownDialogWith(int id) {
        // A one-element array lets the polling lambda hand its result back out, since a lambda
        // cannot assign a local.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // getShownDialogs can still list dialogs that were dismissed, so only one that is
                // showing and holds the view counts. If several match, the last one in the list
                // wins.
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the publish sheet (again until the detail's class list has arrived). */
    static Dialog openPublishSheet(Activity detail) {
        // Same one-element-array holder as above, refilled on each polling attempt.
        Dialog[] sheet = new Dialog[1];
        waitFor(() -> {
            detail.findViewById(R.id.tv_publish).performClick();
            AppDriver.idle(Duration.ZERO);
            sheet[0] = ShadowDialog.getLatestDialog();
            // An empty grid means the detail's class list had not arrived when the sheet was
            // built, so this attempt is rejected.
            if (((GridView) sheet[0].findViewById(R.id.gridView)).getAdapter().getCount() > 0) {
                return true;
            }
            // Dismissing before the next try keeps a single sheet open, so getLatestDialog on the
            // next pass and the returned dialog are the one with classes.
            sheet[0].dismiss();
            return false;
        });
        return sheet[0];
    }

    /** Taps the row of the list that shows the book. */
    static void tapBook(RecyclerView list, String name) {
        // Called only for the layout it triggers, so getChildAt below sees current rows; only rows
        // that are laid out can be matched.
        names(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches the whole name exactly, and the first matching row's ll_root receives the
            // click.
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                row.findViewById(R.id.ll_root).performClick();
                return;
            }
        }
        // Reached when no laid-out row shows the name, which fails the test with the name that was
        // sought.
        throw new AssertionError("no row " + name);
    }

    private Activity openDetail(String book) {
        return openDetail(driver, book);
    }

    /** Home -> 批阅书目 -> the book's detail, filled from the stand-in. */
    static Activity openDetail(AppDriver driver, String book) {
        Activity main = AppTestSupport.home(driver);
        main.findViewById(R.id.rl_gradingLibrary).performClick();
        Activity library = driver.run(Duration.ZERO);
        RecyclerView list = library.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        tapBook(list, book);
        Activity detail = driver.run(Duration.ZERO);
        assertEquals(BookDetailActivity.class, detail.getClass());
        TextView name = detail.findViewById(R.id.tv_book_name);
        waitFor(() -> name.getText().toString().contains(book));
        return detail;
    }

    @Test
    public void libraryShowsBooksFiltersAndSwitchesClass() {
        Activity library = openLibrary();
        RecyclerView list = library.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("小王子", "安徒生童话"), names(list));

        library.findViewById(R.id.rl_grade).performClick();
        AppDriver.idle(Duration.ZERO);
        tap(popup().getContentView(), "五年级");
        // Waits on the new first book before asserting the exact list, because the previous
        // grade's rows may still show for a moment.
        waitFor(() -> names(list).contains("昆虫记"));
        assertEquals(Arrays.asList("昆虫记", "西游记"), names(list));

        // the type popup lists the kinds from their own answer
        waitFor(() -> field(library, "bookTypeData") != null);
        // Waiting on bookTypeData above keeps the type popup from being opened before the kinds it
        // lists have arrived.
        library.findViewById(R.id.rl_all).performClick();
        AppDriver.idle(Duration.ZERO);
        tap(popup().getContentView(), "科普");
        waitFor(() -> names(list).size() == 1);
        assertEquals(Arrays.asList("昆虫记"), names(list));

        // Outstanding answers are let through before the class switch, so the list checked
        // afterwards reflects only the newly chosen class.
        AppTestSupport.drain();
        ClassDataTest.chooseClass(library.findViewById(R.id.ll_class), 1);
        assertEquals("三年级2班", ((TextView) library.findViewById(R.id.tv_class)).getText().toString());
        // Choosing 三年级2班 also stores its id 102 in PrefsHelper, which later requests use as the
        // current class.
        assertEquals("102", PrefsHelper.getClassId());
        waitFor(() -> names(list).size() == 2);
        assertEquals(Arrays.asList("小王子", "安徒生童话"), names(list));
    }

    @Test
    public void searchFindsBooksByName() {
        Activity library = openLibrary();
        library.findViewById(R.id.ll_search).performClick();
        Activity search = driver.run(Duration.ZERO);
        assertEquals(SearchDetailActivity.class, search.getClass());
        RecyclerView list = search.findViewById(R.id.rv_list);
        // an empty keyword sends nothing
        search.findViewById(R.id.tv_search).performClick();
        // After draining, an empty adapter shows that the blank search produced no results.
        AppTestSupport.drain();
        assertEquals(0, list.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.et_search)).setText("西游");
        search.findViewById(R.id.tv_search).performClick();
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("西游记"), names(list));
    }

    @Test
    public void bookDetailShowsBriefAndPublishesToAClassWithEndDate() {
        Activity detail = openDetail("安徒生童话");
        TextView isbn = detail.findViewById(R.id.tv_isbn);
        assertTrue(isbn.getText().toString().contains("9787532400000"));

        Dialog sheet = openPublishSheet(detail);
        GridView classes = sheet.findViewById(R.id.gridView);
        // Chooses the first class in the sheet's grid; the check below expects classId 101 for it.
        classes.performItemClick(classes.getAdapter().getView(0, null, classes), 0, 0);
        sheet.findViewById(R.id.rl_end_time).performClick();
        AppDriver.idle(Duration.ZERO);
        View picker = popup().getContentView();
        // Moves the picker forward one month before choosing day 20.
        tap(picker, ">");
        tap(picker, "20");
        picker.findViewById(R.id.tv_confirm).performClick();
        AppDriver.idle(Duration.ZERO);
        sheet.findViewById(R.id.bt_publish).performClick();
        // Computed the same way the picker was driven: today's date plus one month, with the day
        // set to 20. A date in month 12 therefore gives the 20th of month 1 of the next year.
        String next = LocalDate.now().plusMonths(1).withDayOfMonth(20).toString();
        // Polls StandInServer's readTasks until the publish request has been stored, and only then
        // reads the record.
        waitFor(() -> !StandInServer.state().where("readTasks", t -> is(t, "bookId", 4) && is(t, "classId", 101)).isEmpty());
        JsonObject task = StandInServer.state().where("readTasks", t -> is(t, "bookId", 4) && is(t, "classId", 101)).get(0);
        assertEquals(next, task.get("endDate").getAsString());
        // The success dialog is recognised by holding dialog_sure and must repeat the stored end
        // date.
        Dialog success = shownDialogWith(R.id.dialog_sure);
        assertTrue(((TextView) success.findViewById(R.id.tv_endTime)).getText().toString().contains(next));
    }

    @Test
    public void bookQuestionsPageByPage() {
        Activity detail = openDetail("小王子");
        detail.findViewById(R.id.tv_hasExam).performClick();
        Activity topics = driver.run(Duration.ZERO);
        assertEquals(HasExamNewActivity.class, topics.getClass());
        RollPagerView pager = topics.findViewById(R.id.rp_topic);
        waitFor(() -> pager.getViewPager().getAdapter() != null && pager.getViewPager().getAdapter().getCount() > 0);
        assertEquals("小王子来自哪里？", shownQuestion(pager));
        topics.findViewById(R.id.bt_next).performClick();
        // One second of idling lets the pager's move to the next question finish before the page
        // in view is read.
        AppDriver.idle(Duration.ofSeconds(1));
        assertEquals("小王子最爱的是什么？", shownQuestion(pager));
        // The next button is expected to be hidden once the last of the two questions is shown.
        assertEquals(View.GONE, topics.findViewById(R.id.bt_next).getVisibility());
    }

    /**
     * A ViewPager keeps neighbouring pages as children too, so the page in view is the one whose
     * left edge equals the pager's scroll offset. Returns null when no child lines up.
     */
    private static String shownQuestion(RollPagerView pager) {
        ViewPager vp = pager.getViewPager();
        for (int i = 0; i < vp.getChildCount(); i++) {
            View page = vp.getChildAt(i);
            TextView q = page.findViewById(R.id.tv_question_name);
            if (q != null && page.getLeft() == vp.getScrollX()) {
                return q.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void oldPublishScreenListsBooksAndOpensOne() {
        // The home screen is reached first, which signs in, before PublishBookActivity is started
        // directly with an explicit intent.
        AppTestSupport.home(driver);
        Activity old = driver.start(new Intent(AppTestSupport.app(), PublishBookActivity.class));
        RecyclerView list = old.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // This screen is expected to list all four books rather than one grade's.
        assertEquals(Arrays.asList("小王子", "昆虫记", "西游记", "安徒生童话"), names(list));
        tapBook(list, "西游记");
        Activity detail = driver.run(Duration.ZERO);
        assertEquals(BookDetailActivity.class, detail.getClass());
        TextView name = detail.findViewById(R.id.tv_book_name);
        waitFor(() -> name.getText().toString().contains("西游记"));
    }

    @Test
    public void publishNeedsAClassAndAnEndDate() {
        Activity detail = openDetail("安徒生童话");
        Dialog sheet = openPublishSheet(detail);
        // no class chosen
        sheet.findViewById(R.id.bt_publish).performClick();
        // Idles without draining: this click must be refused before anything is sent.
        AppDriver.idle(Duration.ZERO);
        // a class but no end date
        GridView classes = sheet.findViewById(R.id.gridView);
        classes.performItemClick(classes.getAdapter().getView(0, null, classes), 0, 0);
        sheet.findViewById(R.id.bt_publish).performClick();
        // a request that should not have gone out would answer here
        AppTestSupport.drain();
        // The sheet staying open together with the absence of a stored task shows that both
        // incomplete attempts were refused.
        assertTrue(sheet.isShowing());
        assertTrue(StandInServer.state().where("readTasks", t -> is(t, "bookId", 4) && is(t, "classId", 101)).isEmpty());
    }

    @Test
    public void aBookTheClassReadsAlreadyCannotBePublishedAgain() {
        Activity detail = openDetail("小王子");
        // 小王子 is expected to be one the class already reads, so the publish button is disabled.
        assertFalse(detail.findViewById(R.id.tv_publish).isEnabled());
    }
}
