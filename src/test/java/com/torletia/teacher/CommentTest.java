/*
 * Exercises the recitation-homework completion list under Robolectric: reaching it from home, its
 * 未点评 and 已点评 tabs, playing a recording, and submitting text, recommend and voice comments, then
 * checking what the server stored. setUp resets process-wide state before each test: a static play
 * flag in the adapter and the shared AudioPlayer's state and listeners. It also registers the two
 * recording URLs with the shadow media player so they can be prepared. openCompletionList leads
 * each test to the list, and tabRows and openFirstUncommented then pick a tab and its first row.
 * recordThreeSeconds feeds the shadow microphone a steady tone and drives the record popup for
 * three simulated seconds.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.clickRow;
import static com.torletia.teacher.AppTestSupport.popup;
import static com.torletia.teacher.AppTestSupport.rowText;
import static com.torletia.teacher.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.ReciteCompleteListActivity;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.comment.CommentNoActivity;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.commentalready.CommentOkActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

import app.audio.AudioPlayer;
import app.media.service.PrefsHelper;

import server.StandInServer;

/** The completion list of a recitation homework (未点评/已点评), playing recordings and teacher comments. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    /**
     * Each test reaches its screens through this rule: run is called after a click to get the
     * activity opened by it.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        // A static field keeps its value across tests run in the same process, so the play flag is
        // set back to false here.
        AppTestSupport.setStatic("com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.comment.ReciteCompleteListNoAdapter", "isPlay", false);
        // the player is one for the process: a test starts with it stopped and no screen listening
        try {
            Field state = AudioPlayer.class.getDeclaredField("state");
            state.setAccessible(true);
            state.set(AudioPlayer.getInstance(), 0);
            Field listeners = AudioPlayer.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            ((java.util.List<?>) listeners.get(AudioPlayer.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            // Turns the reflection failure into an unchecked one so setUp need not declare it; a
            // renamed field fails every test here.
            throw new IllegalStateException(e);
        }
        // the recordings the stand-in's completion list names, as the player finds them
        for (String id : new String[]{"4001", "4002"}) {
            // MediaInfo takes the duration and the preparation delay: each recording lasts 31000
            // ms and prepares at once, which bounds the progress checked later.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://recite-audio.example/v/" + id + ".mp3"), new ShadowMediaPlayer.MediaInfo(31000, 0));
        }
    }

    /** Home -> 作业反馈 -> 背诵作业 -> 《静夜思》 detail -> view all. */
    private Activity openCompletionList() {
        // Unlike the home helper used elsewhere, this one launches the app signed in.
        Activity main = AppTestSupport.launchSignedIn(driver);
        main.findViewById(R.id.ll_aloudprogress).performClick();
        Activity feedback = driver.run(Duration.ZERO);
        ((ViewPager) feedback.findViewById(R.id.viewpager)).setCurrentItem(2);
        AppDriver.idle(Duration.ZERO);
        // Waits until the first row shows the expected homework title before clicking its detail
        // link.
        AppTestSupport.waitFor(() -> rowText(CheckHomeworkTest.tabList(feedback), 0, R.id.tv_expand).equals("背诵《静夜思》"));
        clickRow(CheckHomeworkTest.tabList(feedback), 0, R.id.tv_detail);
        Activity detail = driver.run(Duration.ZERO);
        // rl_detail is clickable from the start; the completed students' grid comes with the detail's answer
        AppTestSupport.waitFor(() -> ((GridView) detail.findViewById(R.id.gd_read_ok)).getAdapter() != null
                && detail.findViewById(R.id.rl_detail).isClickable());
        // The detail's rl_detail opens the full completion list.
        detail.findViewById(R.id.rl_detail).performClick();
        Activity list = driver.run(Duration.ZERO);
        assertEquals(ReciteCompleteListActivity.class, list.getClass());
        return list;
    }

    /** The rows of the given tab (0 未点评, 1 已点评) once it shows the given count. */
    static RecyclerView tabRows(Activity list, int tab, int count) {
        // Moving the pager and idling makes the tab's fragment create its view before it is looked
        // up.
        ViewPager pager = list.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        AppDriver.idle(Duration.ZERO);
        RecyclerView rows = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.irecyclerView);
        // The count must match exactly, so a count of 0 waits for a tab to empty, as after a
        // comment moves a row to the other tab.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == count);
        return rows;
    }

    /** Opens the comment screen of the first recording waiting for a comment. */
    private Activity openFirstUncommented(Activity list) {
        // The uncommented tab is expected to hold a single row.
        RecyclerView rows = tabRows(list, 0, 1);
        assertEquals("刘小红", rowText(rows, 0, R.id.tv_studentName));
        clickRow(rows, 0, R.id.tv_comment);
        Activity comment = driver.run(Duration.ZERO);
        assertEquals(CommentNoActivity.class, comment.getClass());
        return comment;
    }

    @Test
    public void completionListTabsAndPlayingARecordingWithItsProgress() {
        Activity list = openCompletionList();
        assertEquals("张小明", rowText(tabRows(list, 1, 1), 0, R.id.tv_studentName));
        Activity comment = openFirstUncommented(list);
        assertEquals("刘小红的朗读作业", ((TextView) comment.findViewById(R.id.tv_studentName)).getText().toString());
        // Play is started, then three simulated seconds pass.
        comment.findViewById(R.id.iv_play_pause).performClick();
        AppDriver.idle(Duration.ofSeconds(3));
        int progress = ((SeekBar) comment.findViewById(R.id.seekBar)).getProgress();
        // SeekBar progress is in milliseconds: at least 2000 after three seconds, and at most the
        // registered 31000 ms duration.
        assertTrue("progress " + progress, progress >= 2000 && progress <= 31000);
    }

    @Test
    public void textCommentWithRecommendIsStoredAndMovesToCommented() {
        Activity list = openCompletionList();
        Activity comment = openFirstUncommented(list);
        ((EditText) comment.findViewById(R.id.et_read)).setText("背得很熟练");
        // The recommend dialog takes a title; confirming it marks the comment as recommended
        // before it is submitted.
        comment.findViewById(R.id.ll_recommend).performClick();
        Dialog recommend = ShadowDialog.getLatestDialog();
        ((EditText) recommend.findViewById(R.id.et_title)).setText("优秀背诵");
        recommend.findViewById(R.id.dialog_sure).performClick();
        AppDriver.idle(Duration.ZERO);
        comment.findViewById(R.id.rl_submit_comment).performClick();
        JsonObject stored = StandInServer.state().find("recitations", "reciteId", 4002);
        // The wait is on the server's stored record, since the submission is asynchronous: status
        // 1 and a recommend flag both set.
        AppTestSupport.waitFor(() -> stored.get("commentStatus").getAsInt() == 1 && stored.get("isRecommend") != null);
        assertEquals("背得很熟练", stored.get("teacherComment").getAsString());
        assertEquals("优秀背诵", stored.get("recommendTitle").getAsString());
        // Back on the list, the uncommented tab is empty and the commented one holds two rows, the
        // new comment second.
        driver.back();
        tabRows(list, 0, 0);
        RecyclerView commented = tabRows(list, 1, 2);
        assertEquals("刘小红", rowText(commented, 1, R.id.tv_studentName));
    }

    @Test
    public void voiceCommentIsUploadedAndStored() throws Exception {
        // The uploader is reset first, because this test uploads a file.
        AppTestSupport.resetUploader();
        Activity list = openCompletionList();
        Activity comment = openFirstUncommented(list);
        // The MD5 value stored here is expected as the second segment of the uploaded key.
        PrefsHelper.putString2(comment, "MD5", "t1"); // as login stores it
        java.io.File recorded = recordThreeSeconds(comment);

        comment.findViewById(R.id.rl_submit_comment).performClick();
        JsonObject stored = StandInServer.state().find("recitations", "reciteId", 4002);
        AppTestSupport.waitFor(() -> stored.get("commentStatus").getAsInt() == 1);
        String key = stored.get("teacherVoiceUrl").getAsString();
        assertTrue(key, key.startsWith("aloud/t1/2003/"));
        // The stored voice length is the three seconds recorded.
        assertEquals("3", stored.get("teacherVoiceLength").getAsString());
        // The upload finishes after the comment is stored, so the test waits for the object under
        // the bucket prefix, then compares its bytes with the recorded file.
        AppTestSupport.waitFor(() -> StandInServer.state().objects.containsKey("oss-bucket/" + key));
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(recorded.toPath()), StandInServer.state().objects.get("oss-bucket/" + key)));
        assertEquals(android.view.View.VISIBLE, comment.findViewById(R.id.rl_voice_success).getVisibility());
        driver.back();
        assertEquals("刘小红", rowText(tabRows(list, 1, 2), 1, R.id.tv_studentName));
    }

    @Test
    public void voiceCommentThatCannotBeSavedIsNotSent() throws Exception {
        AppTestSupport.resetUploader();
        Activity list = openCompletionList();
        Activity comment = openFirstUncommented(list);
        recordThreeSeconds(comment);
        // the storage refuses the copy: where its folder should be stands a file
        java.io.File folder = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Yun");
        folder.mkdirs();
        new java.io.File(folder, "Sounds").createNewFile();
        comment.findViewById(R.id.rl_submit_comment).performClick();
        // Draining runs the pending work so that the toast and the unchanged status can be
        // checked.
        AppTestSupport.drain();
        assertEquals("录音保存失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StandInServer.state().find("recitations", "reciteId", 4002).get("commentStatus").getAsInt());
    }

    /** Records three seconds on the comment screen and gives the recorded file. */
    private static java.io.File recordThreeSeconds(Activity comment) {
        // the microphone gives a quiet tone, a buffer at a time as the hardware would
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                java.util.Arrays.fill(audioData, offsetInShorts, offsetInShorts + sizeInShorts, (short) 300);
                return sizeInShorts;
            }
        });
        // Storage permissions are granted before the recorder is opened.
        shadowOf(AppTestSupport.app()).grantPermissions(EventKeys.Permissions.storagePermissions);
        comment.findViewById(R.id.ll_record_layout).performClick();
        AppDriver.idle(Duration.ZERO);
        // The record popup's button is found by its label; the same view starts the recording and,
        // clicked again, stops it.
        TextView button = withText(popup().getContentView(), "开始录音");
        button.performClick();
        AppDriver.idle(Duration.ofSeconds(3));
        button.performClick();
        AppDriver.idle(Duration.ZERO);
        // the recording thread ends after its last buffer and the file is closed with its header
        assertEquals(android.view.View.VISIBLE, comment.findViewById(R.id.voice_layout).getVisibility());
        // The recording is the first file in the cache directory whose name ends with .mp3.
        java.io.File recorded = comment.getCacheDir().listFiles((d, n) -> n.endsWith(".mp3"))[0];
        AppTestSupport.waitFor(() -> new String(readHead(recorded)).startsWith("RIFF"));
        return recorded;
    }

    /**
     * readNBytes returns fewer than four bytes on a shorter file, so the RIFF check fails and
     * waitFor polls again.
     */
    private static byte[] readHead(java.io.File file) {
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            return in.readNBytes(4);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void nextRecordingThatCannotBeLoadedShowsThePlayerStopped() {
        openCompletionList();
        // 张小明's recording waits for a comment too: the list opened again shows both
        StandInServer.state().find("recitations", "reciteId", 4001).addProperty("commentStatus", 0);
        // Back leads to the detail screen, whose rl_detail reopens the list with the changed data.
        driver.back().findViewById(R.id.rl_detail).performClick();
        RecyclerView rows = tabRows(driver.run(Duration.ZERO), 0, 2);
        assertEquals("张小明", rowText(rows, 0, R.id.tv_studentName));
        clickRow(rows, 0, R.id.tv_comment);
        Activity comment = driver.run(Duration.ZERO);
        comment.findViewById(R.id.iv_play_pause).performClick();
        AppDriver.idle(Duration.ofSeconds(1));
        // A selected play button means the recording is playing.
        assertTrue(comment.findViewById(R.id.iv_play_pause).isSelected());
        // the next recording (刘小红's) cannot be loaded
        ShadowMediaPlayer.addException(DataSource.toDataSource("https://recite-audio.example/v/4002.mp3"), new java.io.IOException("unreadable"));
        comment.findViewById(R.id.iv_next).performClick();
        AppDriver.idle(Duration.ZERO);
        // After the failed load, the play button shows as stopped.
        assertFalse(comment.findViewById(R.id.iv_play_pause).isSelected());
    }

    @Test
    public void commentedRecordingShowsTheComment() {
        Activity list = openCompletionList();
        clickRow(tabRows(list, 1, 1), 0, R.id.tv_comment);
        Activity ok = driver.run(Duration.ZERO);
        assertEquals(CommentOkActivity.class, ok.getClass());
        assertEquals("声音洪亮，很棒！", ((TextView) ok.findViewById(R.id.et_read)).getText().toString());
    }

    @Test
    public void commentedRecordingSharedToWeChatGoesToWeChat() {
        Activity list = openCompletionList();
        clickRow(tabRows(list, 1, 1), 0, R.id.tv_comment);
        Activity ok = driver.run(Duration.ZERO);
        ok.findViewById(R.id.bt_share).performClick();
        // The WeChat icon sits in the share popup.
        popup().getContentView().findViewById(R.id.iv_wechat).performClick();
        // no WeChat here: the WeChat share says so, and nothing goes to another app
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        // No activity was started for another app.
        assertNull(shadowOf(AppTestSupport.app()).getNextStartedActivity());
    }

    @Test
    public void commentRefusedByTheServerCanBeSentAgain() {
        Activity comment = openFirstUncommented(openCompletionList());
        // The same JsonObject is removed and added back, so the second submission updates the
        // record the test holds.
        JsonObject work = StandInServer.state().find("recitations", "reciteId", 4002);
        // withdrawn for a moment: the server refuses the comment
        StandInServer.state().list("recitations").remove(work);
        ((EditText) comment.findViewById(R.id.et_read)).setText("背得很熟练");
        comment.findViewById(R.id.rl_submit_comment).performClick();
        AppTestSupport.waitFor(() -> "作品不存在".equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.state().list("recitations").add(work);
        comment.findViewById(R.id.rl_submit_comment).performClick();
        AppTestSupport.waitFor(() -> work.get("commentStatus").getAsInt() == 1);
        assertEquals("背得很熟练", work.get("teacherComment").getAsString());
    }

    @Test
    public void emptyCommentIsRefused() {
        Activity comment = openFirstUncommented(openCompletionList());
        // Submitting with neither text nor a recording is refused with a toast, and the stored
        // status stays 0.
        comment.findViewById(R.id.rl_submit_comment).performClick();
        AppTestSupport.drain();
        assertEquals("什么也没有点评，不能提交哦", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StandInServer.state().find("recitations", "reciteId", 4002).get("commentStatus").getAsInt());
    }
}
