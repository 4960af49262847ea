/*
 * Drives the Sinology screens under Robolectric through the AppDriver rule, with albums and
 * chapters served by StandInServer. The tests open ChineseClassActivity and check each album tab,
 * follow a free album into its chapter list and then the player, and open AlbumActivity directly
 * to check its chapter and introduction pages. setUp fixes every audio source's length before any
 * player is created. tearDown empties StarrySky's listener list, so a later test's player does not
 * call back into screens from an earlier test. The lookup helpers fail with an AssertionError when
 * no fragment matches.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.row;
import static com.torletia.teacher.AppTestSupport.text;
import static com.torletia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lzx.starrysky.StarrySky;
import com.torletia.teacher.ui.feature.recite.activity.AlbumActivity;
import com.torletia.teacher.ui.feature.recite.activity.ChineseClassActivity;
import com.torletia.teacher.ui.feature.recite.activity.albumnew.AlbumNewActivity;
import com.torletia.teacher.ui.feature.recite.activity.play.PlayingDetailActivity;
import com.torletia.teacher.ui.feature.recite.fragment.ChineseClassFragment;
import com.torletia.teacher.ui.feature.recite.fragment.IntroduceFragment;
import com.torletia.teacher.ui.feature.recite.fragment.ShowFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.StandInServer;

/** Sinology (中华吟诵): album lists, an album's chapters, the player; the hot list. */
@RunWith(RobolectricTestRunner.class)
public class SinologyTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * MediaInfo's first argument is the length in milliseconds and its second is the preparation
     * delay. 200000 ms is 3 min 20 s, which the player test reads back as "03:20", and a delay of
     * 0 lets playback start on the first idle.
     */
    @Before
    public void setUp() {
        // every chapter's audio is 200 s long and ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200_000, 0));
    }

    @After
    public void tearDown() {
        // the player is one for the app; drop the screens this test registered with it
        clearPlayerListeners();
    }

    /**
     * Signs in through the main screen first, then starts the class screen from it and returns the
     * activity that driver.start hands back.
     */
    private Activity openChineseClass() {
        Activity main = AppTestSupport.launchSignedIn(driver);
        return driver.start(new Intent(main, ChineseClassActivity.class));
    }

    /** The screen's page of the given type. */
    private static Fragment page(Activity screen, Class<? extends Fragment> type) {
        // Only fragments the manager currently holds are scanned, so a page that has not been
        // created yet fails the lookup instead of waiting for it.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The album list page of the tab (0 free audio, 1 chanting courses). */
    private static Fragment tab(Activity screen, int readType) {
        // Both tabs are ChineseClassFragment instances, so only the READ_TYPE argument tells them
        // apart; requireArguments throws if a fragment was given no arguments.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof ChineseClassFragment && f.requireArguments().getInt("READ_TYPE") == readType) {
                return f;
            }
        }
        throw new AssertionError("no tab " + readType);
    }

    /**
     * requireView throws if the fragment's view has not been created yet.
     */
    private static RecyclerView listOf(Fragment fragment) {
        return AppTestSupport.find(fragment.requireView(), RecyclerView.class);
    }

    @Test
    public void sinologyListsFreeAndCourseAlbums() {
        Activity screen = openChineseClass();
        RecyclerView free = listOf(tab(screen, 0));
        RecyclerView course = listOf(tab(screen, 1));
        waitFor(() -> free.getAdapter().getItemCount() > 0 && course.getAdapter().getItemCount() > 0);
        // the free tab asks for the free albums only; the course tab for all
        assertEquals(1, free.getAdapter().getItemCount());
        assertEquals("三字经", text(row(free, 0), R.id.tv_title));
        assertEquals(2, course.getAdapter().getItemCount());
        assertEquals("弟子规", text(row(course, 1), R.id.tv_title));
    }

    @Test
    public void albumChapterPlaysInThePlayerWithNextAndPrevious() {
        Activity screen = openChineseClass();
        RecyclerView free = listOf(tab(screen, 0));
        waitFor(() -> free.getAdapter().getItemCount() > 0);
        // The click lands on the row's inner layout, and driver.run with a zero duration then
        // returns the activity that came to the front.
        row(free, 0).findViewById(R.id.ll).performClick();
        Activity album = driver.run(Duration.ZERO);
        assertEquals(AlbumNewActivity.class, album.getClass());
        assertEquals("三字经", text(album.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView chapters = album.findViewById(R.id.irecyclerView);
        waitFor(() -> chapters.getAdapter().getItemCount() == 2);
        assertEquals("人之初", text(row(chapters, 0), R.id.tv_title));

        // Tapping the first chapter opens the player on that chapter, inside the album's
        // two-chapter list.
        row(chapters, 0).findViewById(R.id.ll_layout).performClick();
        Activity player = driver.run(Duration.ZERO);
        assertEquals(PlayingDetailActivity.class, player.getClass());
        // Two seconds of idling let playback start, so the elapsed label still starts with "00:0",
        // which means under ten seconds have passed.
        AppDriver.idle(Duration.ofSeconds(2));
        assertEquals("人之初", text(player.getWindow().getDecorView(), R.id.song_name));
        assertEquals("03:20", text(player.getWindow().getDecorView(), R.id.total_time));
        assertTrue(StarrySky.with().isPlaying());
        assertTrue(((TextView) player.findViewById(R.id.start_time)).getText().toString().startsWith("00:0"));

        // Pausing both stops StarrySky and clears the button's selected state, which is what the
        // button shows as paused.
        player.findViewById(R.id.btn_play_pause).performClick();
        AppDriver.idle(Duration.ZERO);
        assertTrue(!StarrySky.with().isPlaying());
        assertTrue(!player.findViewById(R.id.btn_play_pause).isSelected());

        player.findViewById(R.id.btn_next).performClick();
        AppDriver.idle(Duration.ofSeconds(1));
        assertEquals("性相近", text(player.getWindow().getDecorView(), R.id.song_name));
        assertTrue(StarrySky.with().isPlaying());
        // On the last chapter, next keeps the current song and only shows a toast.
        player.findViewById(R.id.btn_next).performClick();
        AppDriver.idle(Duration.ZERO);
        assertEquals("已经是最后一首了", ShadowToast.getTextOfLatestToast());
        player.findViewById(R.id.btn_pre).performClick();
        AppDriver.idle(Duration.ofSeconds(1));
        assertEquals("人之初", text(player.getWindow().getDecorView(), R.id.song_name));
        // each chapter shown counted a play at the stand-in
        waitFor(() -> StandInServer.state().find("sinology", "sinologyId", 1)
                .getAsJsonArray("chapters").get(0).getAsJsonObject().get("viewCount").getAsInt() == 52);
    }

    @Test
    public void hotAlbumsPageShowsIntroductionAndChapters() {
        Activity main = AppTestSupport.launchSignedIn(driver);
        // The album id, title and introduction all come in as extras; the introduction page
        // displays the "introduce" text unchanged.
        Intent intent = new Intent(main, AlbumActivity.class).putExtra("sinologyId", 2).putExtra("title", "弟子规")
                .putExtra("introduce", "行为规范");
        Activity album = driver.start(intent);
        ViewPager pager = album.findViewById(R.id.viewpager);
        // The pager opens on item 1, the chapter page, not on item 0, the introduction.
        assertEquals(1, pager.getCurrentItem());
        Fragment show = page(album, ShowFragment.class);
        RecyclerView chapters = listOf(show);
        waitFor(() -> chapters.getAdapter().getItemCount() == 1);
        assertEquals("总叙", text(row(chapters, 0), R.id.tv_title));
        album.findViewById(R.id.tv_introduce).performClick();
        AppDriver.idle(Duration.ZERO);
        assertEquals("行为规范", text(page(album, IntroduceFragment.class).requireView(), R.id.tv_introduce));
    }

    private static void clearPlayerListeners() {
        try {
            // mListeners is a private field, so it is reached by reflection. Casting it to List<?>
            // lets clear run without knowing the element type. A renamed field turns into an
            // IllegalStateException that fails the teardown.
            java.lang.reflect.Field f = StarrySky.class.getDeclaredField("mListeners");
            f.setAccessible(true);
            ((List<?>) f.get(StarrySky.with())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
