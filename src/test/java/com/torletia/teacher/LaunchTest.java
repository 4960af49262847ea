/*
 * Drives the app's first start through the AppDriver rule: the splash, the guide banner, the
 * agreement dialog and the screen that follows it. openAgreementDialog is shared by two tests and
 * leaves the agreement dialog open for them. The third test stores FIRST_ENTER before launching,
 * so the guide is skipped.
 */
package com.torletia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.torletia.teacher.ui.feature.login.LoginActivity;
import com.torletia.teacher.ui.feature.splash.WelcomeActivity;
import com.torletia.teacher.ui.html5.UserPrivacyActivity;
import com.torletia.teacher.ui.workmanage.activity.UserAgreementActivity;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.media.service.PrefsHelper;
import app.network.ApiConfig;

/** The start: splash, the guide pages with the agreement dialog, and the way to login. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Launches with no FIRST_ENTER stored and runs one second to reach WelcomeActivity. It swipes
     * to guide page 2, where bt_enter must be visible, clicks it and returns the newest dialog,
     * which must be showing.
     */
    private Dialog openAgreementDialog() {
        driver.launch();
        Activity welcome = driver.run(Duration.ofSeconds(1));
        assertEquals(WelcomeActivity.class, welcome.getClass());
        Banner banner = welcome.findViewById(R.id.banner);
        // swipe through the guide pages (a smooth scroll, as a finger's swipe settles)
        banner.setCurrentItem(1, true);
        // Each idle lets the smooth scroll settle before the next page is requested, so the banner
        // really ends on page 2.
        AppDriver.idle(Duration.ofSeconds(1));
        banner.setCurrentItem(2, true);
        AppDriver.idle(Duration.ofSeconds(1));
        View enter = welcome.findViewById(R.id.bt_enter);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        AppDriver.idle(Duration.ZERO);
        // getLatestDialog returns the last dialog Robolectric saw shown, here the one the enter
        // click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstLaunchShowsGuideThenAgreementThenLogin() {
        Dialog dialog = openAgreementDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirming the agreement leads straight to login, and FIRST_ENTER is then stored as
        // true.
        Activity front = driver.run(Duration.ZERO);
        assertEquals(LoginActivity.class, front.getClass());
        assertTrue(PrefsHelper.getBoolean(front, "FIRST_ENTER"));
    }

    @Test
    public void laterLaunchWithoutTokenOpensLogin() {
        // Marking the guide as seen, with no token stored, makes the splash go to login after a
        // second.
        PrefsHelper.putBoolean2(AppTestSupport.app(), "FIRST_ENTER", true);
        driver.launch();
        assertEquals(LoginActivity.class, driver.run(Duration.ofSeconds(1)).getClass());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        Dialog dialog = openAgreementDialog();
        TextView message = dialog.findViewById(R.id.tv_massage);
        // The message holds exactly two ClickableSpans, in order: the first opens the user
        // agreement, the second the privacy page.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(message);
        Activity agreement = driver.run(Duration.ZERO);
        assertEquals(UserAgreementActivity.class, agreement.getClass());
        // The page must load the configured URL, not just open the right activity.
        assertEquals(ApiConfig.Urls.protocolUrl, AppTestSupport.loadedUrl(agreement));
        // Leaving the agreement page makes the next span's screen the front activity that run
        // returns.
        driver.back();
        links[1].onClick(message);
        Activity privacy = driver.run(Duration.ZERO);
        assertEquals(UserPrivacyActivity.class, privacy.getClass());
        assertEquals(ApiConfig.Urls.privacyProtocolUrl, AppTestSupport.loadedUrl(privacy));
    }
}
