/*
 * Drives the Eagle course screens under Robolectric against StandInServer's shared state. Every
 * test signs in through AppDriver, starts EagleActivity from the main screen and waits for its
 * grade tabs before doing anything else. gradePage selects one grade and finds that grade's
 * fragment, so a test can read only that grade's courses. viewCount reads a play counter straight
 * from the server state to check what the app reported. From the course list the tests reach the
 * notice dialog, the detail pager with its design, PPT and sound pages, the player, and the banner
 * page.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.field;
import static com.torletia.teacher.AppTestSupport.shownText;
import static com.torletia.teacher.AppTestSupport.touch;
import static com.torletia.teacher.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.torletia.teacher.ui.feature.eagle.EagleActivity;
import com.torletia.teacher.ui.feature.eagle.PlayActivity;
import com.torletia.teacher.ui.feature.eagle.detail.EagleDetailActivity;
import com.torletia.teacher.ui.feature.eagle.detail.design.DesignUrlFragment;
import com.torletia.teacher.ui.html5.eagle.EagleBannerActivity;
import com.torletia.teacher.widget.share.SharePopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import server.StandInServer;

/** Eagle courses (研学之星): banner and grade tabs, a course's detail pages, its sounds and player. */
@RunWith(RobolectricTestRunner.class)
public class EagleCourseTest {

    /**
     * A fresh AppDriver per test. Tests call driver.run(Duration.ZERO) and treat the activity it
     * returns as the one a click just brought up.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    private Activity openEagle() {
        Activity main = AppTestSupport.launchSignedIn(driver);
        main.startActivity(new Intent(main, EagleActivity.class));
        Activity eagle = driver.run(Duration.ZERO);
        assertEquals(EagleActivity.class, eagle.getClass());
        TabLayout tabs = eagle.findViewById(R.id.tab_layout);
        // At least one tab means the grade list answer has been bound. gradePage needs this
        // because it looks tabs up by their titles.
        AppTestSupport.waitFor(() -> tabs.getTabCount() > 0);
        return eagle;
    }

    /** Selects the grade tab with this title; returns the pager's page view for it once it listed a course. */
    private View gradePage(Activity eagle, String grade, String course) {
        TabLayout tabs = eagle.findViewById(R.id.tab_layout);
        // index stays -1 when no title matches, and getTabAt(-1) gives null, so a misspelt grade
        // fails at the select call. The loop does not break, so with duplicate titles the last
        // match wins.
        int index = -1;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (grade.contentEquals(tabs.getTabAt(i).getText())) {
                index = i;
            }
        }
        tabs.getTabAt(index).select();
        ViewPager pager = eagle.findViewById(R.id.viewpager);
        // Pages are matched by their GradeName argument rather than by position, so the lookup
        // does not depend on which pages the pager keeps alive. page is null if no fragment
        // carries that grade.
        Fragment page = ((FragmentActivity) eagle).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && grade.equals(f.getArguments().getString("GradeName"))).findFirst().orElse(null);
        // The wait is for the course title, not just a view, so the grade's course list answer has
        // been bound before anything is read.
        AppTestSupport.waitFor(() -> page.getView() != null && shownText(page.getView()).contains(course));
        // Selecting the tab must also have moved the pager to the same index.
        assertEquals(index, pager.getCurrentItem());
        return page.getView();
    }

    /**
     * Finds the eagle entry whose eagleId matches and reads viewCount of its first video, from the
     * same state the app's requests change. The course test expects 10 in the list and then waits
     * for 11 after a play.
     */
    private static int viewCount(int eagleId) {
        JsonElement video = StandInServer.state().find("eagle", "eagleId", String.valueOf(eagleId)).getAsJsonArray("videos").get(0);
        return video.getAsJsonObject().get("viewCount").getAsInt();
    }

    @Test
    public void gradeTabsListTheirCourses() {
        Activity eagle = openEagle();
        TabLayout tabs = eagle.findViewById(R.id.tab_layout);
        assertEquals(6, tabs.getTabCount());
        // The third grade lists 小王子 and 昆虫记 but not 西游记, and the fifth grade lists 西游记 but not
        // 小王子, so each page holds only its own grade's courses.
        View third = gradePage(eagle, "三年级", "小王子");
        String shown = shownText(third);
        assertTrue(shown.contains("昆虫记"));
        assertTrue(!shown.contains("西游记"));
        View fifth = gradePage(eagle, "五年级", "西游记");
        assertTrue(!shownText(fifth).contains("小王子"));
    }

    @Test
    public void courseNotSignedShowsTheNoticeInsteadOfDetail() {
        Activity eagle = openEagle();
        View fifth = gradePage(eagle, "五年级", "西游记");
        ((View) withText(fifth, "西游记").getParent().getParent()).performClick();
        // The click above goes to the title's grandparent, taken here as the course row. This
        // course is not signed for, so a dialog shows and EagleActivity stays in front.
        AppDriver.idle(Duration.ZERO);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(EagleActivity.class, driver.run(Duration.ZERO).getClass());
    }

    @Test
    public void courseDetailPagesAndPlayingASoundCountsThePlay() {
        Activity eagle = openEagle();
        View third = gradePage(eagle, "三年级", "小王子");
        ((View) withText(third, "小王子").getParent().getParent()).performClick();
        Activity detail = driver.run(Duration.ZERO);
        assertEquals(EagleDetailActivity.class, detail.getClass());
        // The book name arrives with the detail answer, so it is awaited before the rest of the
        // screen's text is checked.
        AppTestSupport.waitFor(() -> "小王子".contentEquals(((android.widget.TextView) detail.findViewById(R.id.tv_bookName)).getText()));
        assertTrue(shownText(detail.getWindow().getDecorView()).contains("圣埃克苏佩里"));

        // design page (first) and PPT page load their documents
        ViewPager pager = detail.findViewById(R.id.viewpager);
        AppDriver.idle(Duration.ZERO);
        // The first pager page carries the document address in the src query parameter of its URL,
        // and that address must end in this lesson's design.doc.
        assertTrue(Uri.parse(AppTestSupport.loadedUrl(detail)).getQueryParameter("src").endsWith("lesson/1/design.doc"));
        Fragment design = ((FragmentActivity) detail).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DesignUrlFragment).findFirst().get();
        // The download button opens the fragment's share popup, read through the private
        // mShareWindow field. The popup is dismissed before the PPT tab is used.
        design.getView().findViewById(R.id.bt_download).performClick();
        AppDriver.idle(Duration.ZERO);
        assertTrue(((SharePopup) field(design, "mShareWindow")).isShowing());
        ((SharePopup) field(design, "mShareWindow")).dismiss();
        detail.findViewById(R.id.tv_ppt).performClick();
        AppDriver.idle(Duration.ZERO);
        assertEquals(1, pager.getCurrentItem());
        boolean pptLoaded = false;
        // Any pager child may hold the PPT WebView, so each one is searched. The PDF viewer URL
        // carries the file address Base64-encoded after the file= prefix, so the address is
        // decoded before it is matched against lesson/1/ppt.pdf.
        for (int i = 0; i < pager.getChildCount(); i++) {
            WebView w = AppTestSupport.find(pager.getChildAt(i), WebView.class);
            String url = w == null ? null : shadowOf(w).getLastLoadedUrl();
            String prefix = "file:///android_asset/pdfjs/web/viewer.html?file=";
            pptLoaded |= url != null && url.startsWith(prefix)
                    && new String(java.util.Base64.getDecoder().decode(url.substring(prefix.length()))).endsWith("lesson/1/ppt.pdf");
        }
        assertTrue(pptLoaded);

        // sound page: introduction and the sound list
        detail.findViewById(R.id.tv_sound).performClick();
        AppDriver.idle(Duration.ZERO);
        ViewPager sub = detail.findViewById(R.id.vp_detail);
        // The sound page's first sub-page is an introduction loaded as HTML data. The course
        // heading appearing in that data shows the introduction arrived.
        AppTestSupport.waitFor(() -> AppTestSupport.find(sub, WebView.class, w -> shadowOf(w).getLastLoadDataWithBaseURL() != null
                && shadowOf(w).getLastLoadDataWithBaseURL().data.contains("研学课程：小王子")) != null);
        sub.setCurrentItem(1);
        AppTestSupport.waitFor(() -> withText(sub, "第一课") != null);
        // The list text must include 10, the count that viewCount(1) is later awaited at plus one.
        assertTrue(shownText(sub).contains("10"));

        // Gives the sound's data source a length of 300000 ms with ShadowMediaPlayer so the player
        // can prepare it. 300000 ms is 5 minutes, which the player shows as 05:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("e/1-0.mp3"), new ShadowMediaPlayer.MediaInfo(300_000, 0));
        ((View) withText(sub, "第一课").getParent()).performClick();
        Activity play = driver.run(Duration.ZERO);
        assertEquals(PlayActivity.class, play.getClass());
        // Opening the player reports a play, which raises the first video's viewCount on the
        // server from 10 to 11.
        AppTestSupport.waitFor(() -> viewCount(1) == 11);
        assertEquals("第一课", ((android.widget.TextView) play.findViewById(R.id.tv_des_name)).getText().toString());
        assertEquals("05:00", ((android.widget.TextView) play.findViewById(R.id.tv_total_time)).getText().toString());
    }

    @Test
    public void bannerOpensItsPage() {
        Activity eagle = openEagle();
        View banner = eagle.findViewById(R.id.iv_banner);
        // The banner pager is touched only once it has an adapter, that is, once its pages have
        // been set.
        AppTestSupport.waitFor(() -> ((com.jude.rollviewpager.RollPagerView) banner).getViewPager().getAdapter() != null);
        touch(banner);
        Activity page = driver.run(Duration.ZERO);
        assertEquals(EagleBannerActivity.class, page.getClass());
        // The banner page loads the relative address activity/1 as it stands.
        assertEquals("activity/1", AppTestSupport.loadedUrl(page));
        page.findViewById(R.id.ll_back).performClick();
        // The back button finishes the banner page.
        assertTrue(page.isFinishing());
    }
}
