/*
 * Robolectric tests for publishing homework from the home screen's tile. A typical test picks one
 * of four tabs, chooses a class in that tab's grid, sends text, and checks reciteTasks in
 * StandInServer, dialogs, the share popup and saved drafts. openPublish signs in only when asked;
 * later visits in the same test start from driver.front(), so a draft saved on an earlier visit
 * can be read back. tab waits for the class grid to fill before returning the form, so pickClass
 * can use a position. The last two tests use the older WorkPublishActivity, started by intent.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.clickShownText;
import static com.torletia.teacher.AppTestSupport.dialogTexts;
import static com.torletia.teacher.AppTestSupport.popup;
import static com.torletia.teacher.AppTestSupport.screen;
import static com.torletia.teacher.AppTestSupport.texts;
import static com.torletia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.torletia.teacher.ui.feature.publishhomework.fragment.ReadingWorkFragment;
import com.torletia.teacher.ui.feature.publishhomework.fragment.ReciteWorkFragment;
import com.torletia.teacher.ui.feature.publishhomework.fragment.RecitingWorkFragment;
import com.torletia.teacher.ui.feature.publishhomework.fragment.WritingWorkFragment;
import com.torletia.teacher.ui.feature.publishhomework.publish.NewPublishWorkActivity;
import com.torletia.teacher.ui.feature.publishhomework.reciting.ChoosePoetryActivity;
import com.torletia.teacher.ui.feature.publishhomework.reciting.ClassifyActivity;
import com.torletia.teacher.ui.feature.workpublish.WorkPublishActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/** Publish homework (布置作业) from the home screen's tile. */
@RunWith(RobolectricTestRunner.class)
public class PublishHomeworkTest {

    /**
     * A fresh driver for each test; its run and start calls return the activity in front.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** Home -> 布置作业: the publish screen. */
    private FragmentActivity openPublish(boolean signIn) {
        // With signIn false, the home screen must already be in front from an earlier visit in the
        // same test.
        Activity main = signIn ? AppTestSupport.launchSignedIn(driver) : driver.front();
        main.findViewById(R.id.rl_arrangealoud).performClick();
        Activity publish = driver.run(Duration.ZERO);
        assertEquals(NewPublishWorkActivity.class, publish.getClass());
        return (FragmentActivity) publish;
    }

    /** Selects the tab and returns its form once the teacher's classes came. */
    private <T extends Fragment> View tab(FragmentActivity publish, int index, Class<T> type) {
        TabLayout tabs = publish.findViewById(R.id.tab_layout);
        // Clicking the tab view switches pages; the idle lets the fragment attach before it is
        // looked up by type.
        tabs.getTabAt(index).view.performClick();
        AppDriver.idle(Duration.ZERO);
        // findFirst().get() throws if no fragment of the type is attached, failing the test here.
        Fragment form = publish.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get();
        GridView grid = form.getView().findViewById(R.id.gridView);
        // An adapter with at least one item means the teacher's class list has arrived.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        return form.getView();
    }

    private static void pickClass(View form, int position) {
        GridView grid = form.findViewById(R.id.gridView);
        // Clicks a freshly built item view; the position serves as both position and id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private static List<JsonObject> tasks(String content) {
        // All stored tasks whose content equals the text; an empty string finds tasks sent with no
        // text.
        return StandInServer.state().where("reciteTasks", x -> content.equals(x.get("content").getAsString()));
    }

    private static void publish(View form, String text) {
        // Lets queued main-thread work run before the text is set and the publish view is clicked.
        AppDriver.idle(Duration.ZERO);
        ((EditText) form.findViewById(R.id.et_contents)).setText(text);
        form.findViewById(R.id.tv_publish_work).performClick();
    }

    @Test
    public void publishScreenShowsHomeworkTabs() {
        FragmentActivity publish = openPublish(true);
        List<String> shown = texts(publish.findViewById(R.id.tab_layout));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("朗读作业", "吟诵作业", "背诵作业", "书写作业")));
        View form = tab(publish, 0, ReadingWorkFragment.class);
        assertTrue(texts(form).containsAll(Arrays.asList("三年级1班", "三年级2班")));
    }

    /** Today's reading homework: text + class -> stored for the 朗读 feedback tab, success and share popup. */
    @Test
    public void readingHomeworkIsStoredAndOffersSharing() {
        FragmentActivity publish = openPublish(true);
        View form = tab(publish, 0, ReadingWorkFragment.class);
        pickClass(form, 0);
        publish(form, "朗读《小蝌蚪找妈妈》三遍");
        // The success dialog means the answer came; exactly one task with this text must then be
        // stored.
        waitFor(() -> dialogTexts().contains("成功"));
        List<JsonObject> stored = tasks("朗读《小蝌蚪找妈妈》三遍");
        assertEquals(1, stored.size());
        // Reading homework is stored with taskType 1, and grid position 0 maps to classId 101.
        assertEquals(1, stored.get(0).get("taskType").getAsInt());
        assertEquals(101, stored.get(0).get("classId").getAsInt());
        // No task with empty content may be stored alongside it.
        assertTrue(tasks("").isEmpty());
        PopupWindow share = popup();
        assertTrue(share.isShowing());
        assertTrue(texts(share.getContentView()).containsAll(Arrays.asList("微信", "QQ")));
        // The form's text is emptied after a successful publish.
        assertEquals("", ((EditText) form.findViewById(R.id.et_contents)).getText().toString());
    }

    /** The checks before sending: no class, then an empty text; nothing reaches the stand-in. */
    @Test
    public void publishNeedsClassAndText() {
        FragmentActivity publish = openPublish(true);
        View form = tab(publish, 0, ReadingWorkFragment.class);
        // The count taken here is compared at the end, to show neither refused attempt sent
        // anything.
        int before = StandInServer.state().list("reciteTasks").size();
        publish(form, "读一读");
        // With no class picked, the text alone is refused.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("请选择班级"));
        pickClass(form, 0);
        publish(form, "");
        // drain runs outstanding work before the second refusal message is checked.
        AppTestSupport.drain();
        assertTrue(dialogTexts().toString(), dialogTexts().contains("请发布至少一个作业"));
        assertEquals(before, StandInServer.state().list("reciteTasks").size());
    }

    /** Text left with the back key comes back on the next visit. */
    @Test
    public void draftComesBackOnReopening() {
        FragmentActivity publish = openPublish(true);
        View form = tab(publish, 0, ReadingWorkFragment.class);
        ((EditText) form.findViewById(R.id.et_contents)).setText("明天朗读第五课");
        // A full back key press, down then up, leaves the screen, and run returns the home screen.
        publish.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        publish.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        driver.run(Duration.ZERO);
        // Reopened without signing in again; the reading tab's text must be the one left before.
        FragmentActivity again = openPublish(false);
        View reopened = tab(again, 0, ReadingWorkFragment.class);
        assertEquals("明天朗读第五课", ((EditText) reopened.findViewById(R.id.et_contents)).getText().toString());
    }

    /** The 背诵 and 书写 tabs store their kinds (feedback task types 2 and 4). */
    @Test
    public void reciteAndWritingTabsPublishTheirKinds() {
        FragmentActivity publish = openPublish(true);
        View recite = tab(publish, 2, ReciteWorkFragment.class);
        // Grid position 1 maps to classId 102, checked below.
        pickClass(recite, 1);
        publish(recite, "背诵《悯农》");
        waitFor(() -> tasks("背诵《悯农》").size() == 1);
        assertEquals(2, tasks("背诵《悯农》").get(0).get("taskType").getAsInt());
        assertEquals(102, tasks("背诵《悯农》").get(0).get("classId").getAsInt());
        View writing = tab(publish, 3, WritingWorkFragment.class);
        pickClass(writing, 0);
        publish(writing, "抄写生字两遍");
        waitFor(() -> tasks("抄写生字两遍").size() == 1);
        // Writing homework is stored with taskType 4.
        assertEquals(4, tasks("抄写生字两遍").get(0).get("taskType").getAsInt());
    }

    /** A tab publishes to the class picked in it, though another tab picked another class later. */
    @Test
    public void tabPublishesToItsOwnClass() {
        FragmentActivity publish = openPublish(true);
        View reading = tab(publish, 0, ReadingWorkFragment.class);
        pickClass(reading, 0);
        // Reading picked position 0, then the recite tab picks position 1. Returning to reading
        // and publishing must still use 101.
        pickClass(tab(publish, 2, ReciteWorkFragment.class), 1);
        tab(publish, 0, ReadingWorkFragment.class);
        publish(reading, "朗读第六课");
        waitFor(() -> tasks("朗读第六课").size() == 1);
        assertEquals(101, tasks("朗读第六课").get(0).get("classId").getAsInt());
    }

    /** Publishing one tab leaves the saved draft of another tab. */
    @Test
    public void publishingOneTabKeepsAnotherTabsDraft() {
        FragmentActivity publish = openPublish(true);
        ((EditText) tab(publish, 0, ReadingWorkFragment.class).findViewById(R.id.et_contents)).setText("明天朗读第五课");
        // Back key with reading text saves it as that tab's draft.
        publish.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        publish.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        driver.run(Duration.ZERO);
        FragmentActivity again = openPublish(false);
        View recite = tab(again, 2, ReciteWorkFragment.class);
        pickClass(recite, 0);
        publish(recite, "背诵《静夜思》");
        // the form is emptied once the answer came
        waitFor(() -> ((EditText) recite.findViewById(R.id.et_contents)).getText().length() == 0);
        // Leaves by the on-screen back view this time, once the recite form was emptied.
        again.findViewById(R.id.ll_back).performClick();
        driver.run(Duration.ZERO);
        View reading = tab(openPublish(false), 0, ReadingWorkFragment.class);
        assertEquals("明天朗读第五课", ((EditText) reading.findViewById(R.id.et_contents)).getText().toString());
    }

    /** Opens the date picker behind the view and confirms the date it offers. */
    private static void pickDate(View opener) {
        // Idle before and after the click so the picker dialog is built before it is confirmed.
        AppDriver.idle(Duration.ZERO);
        opener.performClick();
        AppDriver.idle(Duration.ZERO);
        confirmDate();
    }

    private static void confirmDate() {
        // Confirms the latest dialog, the date picker, taking the date it offers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        AppDriver.idle(Duration.ZERO);
    }

    /**
     * 吟诵: class -> category -> material -> grade filter and keyword search -> a poem -> start date
     * from the picker (refused without one) -> publish.
     */
    @Test
    public void poetryChantingPublishesChosenPoem() {
        FragmentActivity publish = openPublish(true);
        View form = tab(publish, 1, RecitingWorkFragment.class);
        pickClass(form, 0);
        form.findViewById(R.id.tv_choose_poetry).performClick();
        Activity classify = driver.run(Duration.ZERO);
        assertEquals(ClassifyActivity.class, classify.getClass());
        waitFor(() -> screen(classify).containsAll(Arrays.asList("部编版教材", "一年级上册")));
        // Opens the material by clicking its shown text inside the view pager.
        clickShownText(classify.findViewById(R.id.vp), "一年级上册");
        Activity choose = driver.run(Duration.ZERO);
        assertEquals(ChoosePoetryActivity.class, choose.getClass());
        // the class is in grade 3: its grade is checked, and this material has no poem for it
        waitFor(() -> ((RadioButton) choose.findViewById(R.id.rb_grade3)).isChecked());
        // Under grade 3, this material lists no 静夜思.
        assertTrue(screen(choose).toString(), !screen(choose).contains("静夜思"));
        choose.findViewById(R.id.rb_grade1).performClick();
        // Switching to grade 1 lists both poems.
        waitFor(() -> screen(choose).containsAll(Arrays.asList("静夜思", "春晓")));
        EditText input = choose.findViewById(R.id.et_input);
        input.setText("孟浩然");
        // The keyword search must narrow the list so 静夜思 disappears.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !screen(choose).contains("静夜思"));
        // Adds the remaining poem and confirms; the publish screen returns with 春晓 in the form.
        clickShownText(choose.findViewById(R.id.rv_list), "选入");
        AppDriver.idle(Duration.ZERO);
        choose.findViewById(R.id.tv_definite).performClick();
        assertEquals(NewPublishWorkActivity.class, driver.run(Duration.ZERO).getClass());
        assertTrue(texts(form).toString(), texts(form).contains("春晓"));
        // no start picked yet
        AppDriver.idle(Duration.ZERO);
        // With a class and poem but no start date, publishing is refused.
        form.findViewById(R.id.tv_publish_work).performClick();
        AppDriver.idle(Duration.ZERO);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("请选择开始日期"));

        pickDate(form.findViewById(R.id.llc_data_start));
        // The start and end texts the form shows after the picker; the stored dates must end with
        // them, whatever prefix the stored format adds.
        String shownStart = ((TextView) form.findViewById(R.id.tv_data_start)).getText().toString();
        String shownEnd = ((TextView) form.findViewById(R.id.tv_data_end)).getText().toString();
        AppDriver.idle(Duration.ZERO);
        // 第二
        form.findViewById(R.id.rb_second).performClick();
        form.findViewById(R.id.tv_publish_work).performClick();
        waitFor(() -> tasks("吟诵《春晓》").size() == 1);
        JsonObject stored = tasks("吟诵《春晓》").get(0);
        assertEquals(3, stored.get("taskType").getAsInt());
        // The second radio choice is stored as chantingLimit 2, with chanting as taskType 3.
        assertEquals(2, stored.get("chantingLimit").getAsInt());
        assertEquals(101, stored.get("classId").getAsInt());
        assertTrue(stored.get("startDate").getAsString().endsWith(shownStart));
        assertTrue(stored.get("endDate").getAsString().endsWith(shownEnd));
    }

    /** The older publish screen: the back key with unsent text asks first; confirming keeps the text for the next visit. */
    @Test
    public void olderScreenAsksOnBackKeyAndKeepsTheDraft() {
        AppTestSupport.launchSignedIn(driver);
        // The older screen is started directly by intent after sign-in, not through the home tile.
        Intent intent = new Intent(AppTestSupport.app(), WorkPublishActivity.class);
        Activity work = driver.start(intent);
        ((EditText) work.findViewById(R.id.et_content)).setText("背诵《静夜思》");
        work.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        work.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppDriver.idle(Duration.ZERO);
        // Back with unsent text must not finish yet; a confirm dialog comes first.
        assertFalse(work.isFinishing());
        clickShownText(AppTestSupport.dialogShowing("确定"), "确定");
        assertTrue(work.isFinishing());
        driver.run(Duration.ZERO);
        // Starting the same intent again must restore the confirmed text.
        EditText again = driver.start(intent).findViewById(R.id.et_content);
        assertEquals("背诵《静夜思》", again.getText().toString());
    }

    /** The older publish screen (reached by its intent): the switch sets the class's flag; the next visit reads it back. */
    @Test
    public void autoPublishSwitchSetsAndReadsTheFlag() {
        AppTestSupport.launchSignedIn(driver);
        Intent intent = new Intent(AppTestSupport.app(), WorkPublishActivity.class);
        Activity work = driver.start(intent);
        Switch auto = work.findViewById(R.id.switch_auto);
        // the screen's own reading of the flag must land before the click (it sets the switch)
        AppTestSupport.drain();
        // Before the click, the flag read from the server leaves the switch off.
        assertTrue(!auto.isChecked());
        auto.performClick();
        // the screen shows nothing of the answer: wait until the stand-in has stored it
        waitFor(() -> StandInServer.state().db.has("autoComment") && StandInServer.state().db.get("autoComment").isJsonObject()
                && StandInServer.state().db.getAsJsonObject("autoComment").has(AppTestSupport.TEACHER_CLASS));
        // Finished and started anew with the same intent, so the switch state can come only from
        // the stored flag.
        work.finish();
        Switch again = driver.start(intent).findViewById(R.id.switch_auto);
        waitFor(again::isChecked);
    }
}
